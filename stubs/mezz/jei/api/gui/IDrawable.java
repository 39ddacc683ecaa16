// Stand-in for JEI's IDrawable: only what the mod uses (keeps what it shows; drawing is a no-op).
package mezz.jei.api.gui;

import net.minecraft.client.Minecraft;

public class IDrawable {
	public final Object source;
	public final int width;
	public final int height;

	public IDrawable(Object source, int width, int height) {
		this.source = source;
		this.width = width;
		this.height = height;
	}

	public void draw(Minecraft minecraft, int x, int y) {
	}
}
