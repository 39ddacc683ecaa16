// Stand-in for Minecraft 1.12.2's CompressedStreamTools: only what the mod uses.
package net.minecraft.nbt;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class CompressedStreamTools {
	public static NBTTagCompound readCompressed(InputStream is) throws IOException {
		DataInputStream in = new DataInputStream(new BufferedInputStream(new GZIPInputStream(is)));
		try {
			if (in.readByte() != 10) throw new IOException("Root tag must be a named compound tag");
			in.readUTF();
			NBTTagCompound c = new NBTTagCompound();
			c.read(in, 0);
			return c;
		} finally {
			in.close();
		}
	}

	public static void writeCompressed(NBTTagCompound tag, OutputStream os) throws IOException {
		DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new GZIPOutputStream(os)));
		try {
			NBTTagCompound.writeNamed("", tag, out);
		} finally {
			out.close();
		}
	}
}
