// A stand-in for the Bukkit server API, not the real one: only what the plug-in and the stand-in server call.
package org.bukkit;

public enum Sound {
	BURP, CHICKEN_EGG_POP, LEVEL_UP, NOTE_PLING, SLIME_ATTACK, SLIME_WALK, SPLASH2, VILLAGER_DEATH
}
