/*
 * Finds a zip file's end-of-central-directory record by scanning backward from the file's end, and
 * returns the central directory's size and offset read from that record.
 */
package androidx.lifecycle.viewmodel;

import androidx.multidex.ZipUtil$CentralDirectory;

import com.android.tools.r8.GeneratedOutlineSupport;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.ZipException;

public final class R$id {
    public static ZipUtil$CentralDirectory findCentralDirectory(RandomAccessFile archive) throws IOException, ZipException {
        long endRecordGuess;
        // The end record is at least 22 bytes long, so the latest place it can start is the length
        // minus 22; a 21-byte file gives -1 and is rejected.
        long scanStartOffset = archive.length() - 22;
        if (scanStartOffset < 0) {
            StringBuilder outline46 = GeneratedOutlineSupport.outline46("File too short to be a zip file: ");
            outline46.append(archive.length());
            throw new ZipException(outline46.toString());
        }
        // The record's comment length is 16-bit, so the scan goes at most 65536 bytes further
        // back, stopping at offset 0 for small files.
        long minEocdRecordOffset = scanStartOffset - 65536;
        if (minEocdRecordOffset < 0) {
            minEocdRecordOffset = 0;
        }
        // End Of Central Directory signature, stored little-endian in the file
        int eocdSignature = Integer.reverseBytes(101010256);
        do {
            archive.seek(scanStartOffset);
            if (archive.readInt() == eocdSignature) {
                // Skips four 2-byte fields to reach the 4-byte size and offset.
                archive.skipBytes(2);
                archive.skipBytes(2);
                archive.skipBytes(2);
                archive.skipBytes(2);
                ZipUtil$CentralDirectory dir = new ZipUtil$CentralDirectory();
                // These fields are stored little-endian; the mask keeps them unsigned, so reversed
                // bits of -1 give 4294967295.
                dir.size = ((long) Integer.reverseBytes(archive.readInt())) & 4294967295L;
                dir.offset = 4294967295L & ((long) Integer.reverseBytes(archive.readInt()));
                return dir;
            }
            endRecordGuess = scanStartOffset - 1;
            scanStartOffset = endRecordGuess;
        } while (endRecordGuess >= minEocdRecordOffset);
        throw new ZipException("End Of Central Directory signature not found");
    }
}
