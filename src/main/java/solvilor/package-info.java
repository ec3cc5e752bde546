/**
 * Sets the default XML namespace JAXB uses for this package's mapped types, including Update.
 */
@XmlSchema(namespace = "http://solviLor/")
package solvilor;

import javax.xml.bind.annotation.XmlSchema;
