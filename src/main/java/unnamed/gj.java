/*
 * Carries a chat message: read from a buffer as text, written back the same way, and on handling
 * passed first to the handler, then to the mod's listener.
 */
package unnamed;

public class gj extends ft
{
  private fj message;
  private boolean chatEnabled = true;

  public gj()
  {
  }

  public gj(fj message)
  {
    this(message, true);
  }

  public gj(fj message, boolean chatEnabled) {
    this.message = message;
    this.chatEnabled = chatEnabled;
  }

  public void a(et buffer) {
    // Reads at most 32767 characters before converting them to the message.
    this.message = fk.a(buffer.c(32767));
  }

  public void b(et buffer) {
    buffer.a(fk.a(this.message));
  }

  public void a(fv handler) {
    handler.a(this);
    // Pass the received message, without reset codes, on to the mod's listener
    The5zigMod.getListener().onServerChat(this.message.d().replace("§r", ""));
  }

  public String b() {
    return String.format("message='%s'", this.message);
  }

  public fj c() {
    return this.message;
  }

  public boolean d() {
    return this.chatEnabled;
  }

  public void a(fb handler) {
    // Casts to fv, so a handler of any other type throws ClassCastException.
    a((fv)handler);
  }
}
