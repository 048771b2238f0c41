package eu.dorderia.mod.installer;

import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

/**
 * Images used by the installer's window and dialogs.
 */
public class Images {

	/** A blank placeholder: a transparent 32x32 image, since no art exists yet. */
	public static final ImageIcon iconImage = new ImageIcon(new BufferedImage(32, 32, BufferedImage.TYPE_INT_ARGB));

}
