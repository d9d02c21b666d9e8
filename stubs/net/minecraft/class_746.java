// Stand-in for the game's client player: keeps what the mod did to it.
package net.minecraft;

public class class_746 {
	public boolean onGround = true;
	public int jumps, messages;
	public String actionBar;

	public boolean method_24828() {
		return onGround;
	}

	/**
	 * Only counts the jump, unlike the game, where jumping moves the player.
	 */
	public void method_6043() {
		jumps++;
	}

	public void method_7353(class_2561 message, boolean overlay) {
		messages++;
		if (overlay) actionBar = message.text();
	}

	@Override
	public String toString() {
		return "jumps=" + jumps + " messages=" + messages + " actionBar=" + actionBar;
	}
}
