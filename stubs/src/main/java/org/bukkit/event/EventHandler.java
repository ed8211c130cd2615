// A stand-in for the Bukkit server API, not the real one: only what the plug-in and the stand-in server call.
package org.bukkit.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
}
