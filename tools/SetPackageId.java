/*
 * Rewrites an apk in place so that its resource table carries the package id given as the second
 * argument. main copies every zip entry into a sibling ".tmp" file, passes the bytes of
 * resources.arsc through setPackageId on the way, and then moves the temp file over the original.
 * setPackageId finds the package chunk using the little-endian readers readShort and readInt.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Build step: sets the package id of the resource table inside an apk written by aapt.
 * Usage: java tools/SetPackageId.java res.apk 0x5f
 */
public class SetPackageId {
    public static void main(String[] args) throws IOException {
        Path apk = Path.of(args[0]);
        // Integer.decode takes hex such as 0x5f as well as decimal. setPackageId writes only the
        // low byte of this value and zeroes the other three bytes.
        int packageId = Integer.decode(args[1]);
        Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(apk));
             ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                byte[] data = in.readAllBytes();
                if (entry.getName().equals("resources.arsc")) {
                    setPackageId(data, packageId);
                }
                // A fresh entry has no compressed size, so a DEFLATED entry is compressed again. A
                // STORED entry must have its size and CRC set before putNextEntry, or
                // ZipOutputStream rejects it.
                ZipEntry copy = new ZipEntry(entry.getName());
                if (entry.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    copy.setMethod(ZipEntry.STORED);
                    copy.setSize(data.length);
                    copy.setCrc(crc.getValue());
                }
                out.putNextEntry(copy);
                out.write(data);
                out.closeEntry();
            }
        }
        // The move runs only after the try block has closed both streams, so the temp zip is
        // complete when it replaces the apk.
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
    }

    // The table header is 12 bytes; the global string pool follows, then the package chunk
    // (type 0x0200) whose id is a little-endian uint32 at offset 8.
    static void setPackageId(byte[] table, int packageId) {
        int pool = 12;
        // The pool chunk's total size is the uint32 at offset 4 of its header, so a pool of 0x1a0
        // bytes puts the package chunk at 12 + 0x1a0 = 0x1ac.
        int chunk = pool + readInt(table, pool + 4);
        if (readShort(table, chunk) != 0x0200) {
            throw new IllegalStateException("no package chunk at " + chunk);
        }
        table[chunk + 8] = (byte) packageId;
        table[chunk + 9] = 0;
        table[chunk + 10] = 0;
        table[chunk + 11] = 0;
    }

    static int readShort(byte[] b, int at) {
        // Bytes 0x00 then 0x02 give 0x0200.
        return (b[at] & 0xff) | (b[at + 1] & 0xff) << 8;
    }

    static int readInt(byte[] b, int at) {
        return readShort(b, at) | readShort(b, at + 2) << 16;
    }
}
