// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): reads gzipped binary NBT.
package net.minecraft.nbt;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

public class NbtIo {
	public static CompoundTag readCompressed(InputStream in) throws IOException {
		DataInputStream d = new DataInputStream(new GZIPInputStream(in));
		if (d.readByte() != 10)
			throw new IOException("Root tag must be a compound");
		d.readUTF();
		return (CompoundTag) read(d, 10);
	}

	private static Object read(DataInputStream d, int type) throws IOException {
		switch (type) {
			case 1:
				return d.readByte();
			case 2:
				return d.readShort();
			case 3:
				return d.readInt();
			case 4:
				return d.readLong();
			case 5:
				return d.readFloat();
			case 6:
				return d.readDouble();
			case 7: {
				// Byte, int and long arrays come back as plain lists in this stub, so once read
				// they cannot be told from an ordinary list; Minecraft keeps distinct array tags.
				byte[] b = new byte[d.readInt()];
				d.readFully(b);
				List<Object> l = new ArrayList<>();
				for (byte x : b)
					l.add(x);
				return l;
			}
			case 8:
				return d.readUTF();
			case 9: {
				int t = d.readByte();
				int n = d.readInt();
				List<Object> l = new ArrayList<>();
				for (int k = 0; k < n; k++)
					l.add(read(d, t));
				return l;
			}
			case 10: {
				CompoundTag c = new CompoundTag();
				int t;
				while ((t = d.readByte()) != 0) {
					String name = d.readUTF();
					c.putRaw(name, read(d, t));
				}
				return c;
			}
			case 11: {
				int n = d.readInt();
				List<Object> l = new ArrayList<>();
				for (int k = 0; k < n; k++)
					l.add(d.readInt());
				return l;
			}
			case 12: {
				int n = d.readInt();
				List<Object> l = new ArrayList<>();
				for (int k = 0; k < n; k++)
					l.add(d.readLong());
				return l;
			}
			default:
				throw new IOException("Bad tag type " + type);
		}
	}
}
