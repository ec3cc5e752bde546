/*
 * JAXB-bound request payload carrying an application type and an application version as two
 * strings. With field access, JAXB reads and writes the fields directly, and propOrder puts
 * appType before appVersion in the XML.
 */
package solvilor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "checkForUpdates", propOrder = {
    "appType",
    "appVersion"
})
public class CheckForUpdates {

    protected String appType;
    protected String appVersion;

    public String getAppType() {
        return appType;
    }

    public void setAppType(String value) {
        this.appType = value;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String value) {
        this.appVersion = value;
    }

}
