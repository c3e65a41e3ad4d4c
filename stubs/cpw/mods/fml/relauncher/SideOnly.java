/* Stand-in for Forge 1.7.10 and FML (not the real ones): only what the mod calls. */
package cpw.mods.fml.relauncher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** marks client-only code; the stand-in keeps it on both sides */
@Retention(RetentionPolicy.RUNTIME)
public @interface SideOnly {
	Side value();
}
