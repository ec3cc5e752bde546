package solvilor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <div>Περιγράφει τα στοιχεία ενός update</div>
 * 
 * <p>Java class for update complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "update", propOrder = {
    "appType",
    "appVersion",
    "updateId",
    "updateUrl"
})
public class Update {

    // With FIELD access JAXB binds these fields directly and ignores the accessors. Renaming a
    // field renames its XML element, and the new name must also replace the old one in propOrder.
    protected String appType;
    protected String appVersion;
    // updateId is a primitive int, so an update read without an id reports 0.
    protected int updateId;
    // updateUrl is stored as given. This class does not parse or check it as a URL.
    protected String updateUrl;

    /**
     * Gets the value of the appType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAppType() {
        return appType;
    }

    /**
     * Sets the value of the appType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAppType(String value) {
        this.appType = value;
    }

    /**
     * Gets the value of the appVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAppVersion() {
        return appVersion;
    }

    /**
     * Sets the value of the appVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAppVersion(String value) {
        this.appVersion = value;
    }

    /**
     * Gets the value of the updateId property.
     * 
     */
    public int getUpdateId() {
        return updateId;
    }

    /**
     * Sets the value of the updateId property.
     * 
     */
    public void setUpdateId(int value) {
        this.updateId = value;
    }

    /**
     * Gets the value of the updateUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUpdateUrl() {
        return updateUrl;
    }

    /**
     * Sets the value of the updateUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUpdateUrl(String value) {
        this.updateUrl = value;
    }

}
