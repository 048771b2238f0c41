/*
 * Runs the install flow when the install button fires. It tells the frame about the click, then
 * asks through option dialogs and file choosers whether to add OptiFine and another mod, and
 * stores each chosen file on a new Installer. It then calls install, shows a success message and
 * disposes the frame. Each dialog blocks until it is answered, so the steps run strictly in this
 * order.
 */
package eu.dorderia.mod.installer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;

public class InstallButtonActionListener implements ActionListener {

	private Frame frame;
	
	public InstallButtonActionListener(Frame frame) {
		this.frame = frame;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		frame.onInstallClick();
		Installer installer = new Installer();
		int installWithOptifine = JOptionPane.showOptionDialog(null,
					"Do you want to install the Nimbus Mod with Optifine?", Installer.getTitle(), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
					Images.iconImage, new String[] { "Yes", "No" }, "default");
		// "Yes" is option index 0, which equals OK_OPTION; "No" or closing the dialog returns
		// another value and skips the OptiFine step.
		if (installWithOptifine == JOptionPane.OK_OPTION) {
			JFileChooser chooser = new JFileChooser();
			FileNameExtensionFilter filter = new FileNameExtensionFilter("ZIP and JAR Archives", "zip",
					"jar");
			chooser.setFileFilter(filter);
			int returnVal = chooser.showOpenDialog(null);
			// Cancelling the chooser leaves optifineFile unset.
			if (returnVal == JFileChooser.APPROVE_OPTION) {
				// This is only a substring test on the file name; a name that fails it is still
				// used after the warning.
				if(chooser.getSelectedFile().getName().contains("OptiFine_" + Installer.MCVERSION)) {
					installer.optifineFile = chooser.getSelectedFile();
				} else {
					// The answer to this warning is ignored, so the selected file is stored either
					// way.
					JOptionPane.showOptionDialog(null, "The file you selected is not an optifine jar or renamed. (or wrong version!)\n"
							+ "Be aware that the game *might* not start properly after the installation...", Installer.getTitle(), JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, Images.iconImage, new String[] { "Continue" }, "default");
					installer.optifineFile = chooser.getSelectedFile();
				}
			}
		}
		
		int installWithOtherMod = JOptionPane.showOptionDialog(null,
				"Do you want to install the Nimbus Mod with another mod?", Installer.getTitle(), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
				Images.iconImage, new String[] { "Yes", "No" }, "default");
		
		if(installWithOtherMod == JOptionPane.OK_OPTION) {
			JFileChooser chooser = new JFileChooser();
			FileNameExtensionFilter filter = new FileNameExtensionFilter("ZIP and JAR Archives", "zip",
					"jar");
			chooser.setFileFilter(filter);
			int returnVal = chooser.showOpenDialog(null);
			if (returnVal == JFileChooser.APPROVE_OPTION) {
				installer.otherModFile = chooser.getSelectedFile();
			}
		}
		// Either file may still be unset here if the user answered No or cancelled a chooser.
		installer.install();
		JOptionPane.showMessageDialog(null,
				"The Nimbus Mod has been successfully installed.",
				Installer.getTitle(), JOptionPane.INFORMATION_MESSAGE, Images.iconImage);
		frame.dispose();
	}

}
