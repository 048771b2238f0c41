/*
 * Draws the reason text at l/2, 15; the empty key override never calls super, so typed keys are
 * dropped.
 */
package unnamed;

public class The5zigModGuiBanned extends bdw{
	
	private String reason;
	
	public The5zigModGuiBanned(String reason) {
		this.reason = reason;
	}
	
	@Override
	public void a(int mouseX, int mouseY, float partialTicks) {
		c();
		a(q, reason + "", l / 2, 15, 16777215);
		super.a(mouseX, mouseY, partialTicks);
	}

	@Override
	protected void a(char typedChar, int keyCode) {
	}

}
