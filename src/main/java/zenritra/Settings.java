/*
 * Holds display and file settings that are computed once when the object is constructed. These are
 * a scale factor from the screen width relative to 1280, a fixed 16:9 base resolution, pane sizes,
 * a sound flag, and two mp3 paths with URIs in the system temp directory.
 */
package zenritra;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.File;
import java.io.IOException;

/*
Settings and global consts here
*/
public class Settings {
    private int defaultWidth = 1280;
    
    public int[] resolution;
    public double globalScale;
    public boolean soundsEnabled;
    public int topPaneHeight;
    public int bottomPaneHeight;
    public int assistantPaneWidth;
    public int pageMaxWidth;
    public String tempFilePath;
    public String tempFileURI;
    public String tempFilePathQ;
    public String tempFileURIQ;
    
    public Settings() {
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();

        // A 1920-wide screen gives 1.5, and a 1024-wide one 0.8.
        globalScale = (double) dim.width / defaultWidth;
        
        resolution = new int[2];
        resolution[0] = defaultWidth; //width         
        // 1280 * 9 / 16 gives a base height of 720.
        resolution[1] = defaultWidth * 9 / 16; //height        
        
        pageMaxWidth = 260;
        topPaneHeight = 112;
        bottomPaneHeight = 100;
        assistantPaneWidth = 200;

        soundsEnabled = true;
        
        //temp path
        File tempFile;
        try {
            // A real temp file is created and then deleted, only so that its path reveals the temp
            // directory; "splithere" serves as the split marker.
            tempFile = File.createTempFile("splithere", "000");
            tempFilePath = tempFile.getCanonicalPath();
            // keep only the temp directory part of the path
            tempFilePath = tempFilePath.split("splithere")[0];
            tempFile.delete();
            tempFilePathQ = tempFilePath + "zenritraQ.mp3";
            tempFilePath = tempFilePath + "zenritra.mp3";
            
            // File.toURI turns each path into a file: URI string.
            tempFile = new File(tempFilePath);
            tempFileURI = tempFile.toURI().toString();
            tempFile = new File(tempFilePathQ);
            tempFileURIQ = tempFile.toURI().toString();
            
        } catch (IOException ex) {
        }

    }    
}
