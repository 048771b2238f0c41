package eu.dorderia.mod.installer;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * The installer's window: a single "Install" button.
 */
public class Frame extends JFrame {

	private static final long serialVersionUID = 1L;

	private final JButton installButton = new JButton("Install");

	public Frame() {
		super(Installer.getTitle());
		setIconImage(Images.iconImage.getImage());
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		final ActionListener install = new InstallButtonActionListener(this);
		installButton.addActionListener(new ActionListener() {
			// A failed install is reported here with the exception's message, so every failure
			// message from Installer is written for the player to read.
			@Override
			public void actionPerformed(ActionEvent e) {
				// A failed install throws; show why and allow another try.
				try {
					install.actionPerformed(e);
				} catch (RuntimeException ex) {
					JOptionPane.showMessageDialog(Frame.this, ex.getMessage(), Installer.getTitle(),
							JOptionPane.ERROR_MESSAGE, Images.iconImage);
					installButton.setEnabled(true);
				}
			}
		});
		getContentPane().setLayout(new FlowLayout());
		// The empty border pads the button by 30 above and below and 110 on either side; pack()
		// then sizes the window around button and border.
		getRootPane().setBorder(BorderFactory.createEmptyBorder(30, 110, 30, 110));
		getContentPane().add(installButton);
		pack();
	}

	/**
	 * Called when an install starts; disables the button so a second click cannot start another.
	 */
	public void onInstallClick() {
		installButton.setEnabled(false);
	}

	public static void main(String[] args) {
		// The window is created and shown on the event dispatch thread, where Swing components are
		// meant to be built.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				Frame frame = new Frame();
				// A null reference centres the window on the screen.
				frame.setLocationRelativeTo(null);
				frame.setVisible(true);
			}
		});
	}

}
