/*
 * JAXB-bound record of one contact: name, surname, a numeric user id, a user type and a username.
 * It is serialized field by field in the propOrder sequence.
 */
package solvilor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder must name every mapped field exactly, so renaming or adding a field without updating
 * this list makes JAXB context creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "contact", propOrder = {
    "name",
    "surname",
    "userId",
    "userType",
    "username"
})
public class Contact {

    protected String name;
    protected String surname;
    // Because this is a primitive int, an absent element leaves it at 0 rather than null.
    protected int userId;
    protected String userType;
    protected String username;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String value) {
        this.surname = value;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int value) {
        this.userId = value;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String value) {
        this.userType = value;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String value) {
        this.username = value;
    }

}
