package adnetwork;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Image;

/**
 * Stand-in for the ad network, which is not here. Asked for a banner, it answers with the image
 * file and click URL that the system properties adnetwork.image and adnetwork.url name, and fails
 * when either is not set or the image can't be read.
 */
public class AdNetwork {

	/* Element 0 is the banner Image, element 1 its URL */
	public static Vector requestBanner() throws IOException {
		String file = System.getProperty("adnetwork.image");
		String url = System.getProperty("adnetwork.url");
		if (file == null || url == null)
			throw new IOException("no banner set");
		InputStream in = new FileInputStream(file);
		Vector banner = new Vector();
		try {
			banner.addElement(Image.createImage(in));
		} finally {
			in.close();
		}
		banner.addElement(url);
		return banner;
	}
}
