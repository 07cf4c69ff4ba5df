/*
 * Supplies native libraries to ExtractingSoSource by reading them from a zip archive.
 * createUnpacker opens the archive in a ZipUnpacker. Its resolveEntries matches entry names
 * against libPattern, keeps the best-scoring supported ABI for each library name, reports the
 * accepted ABIs to the owning source, and caches a name-sorted array. getLibraries builds the
 * manifest from that array, and EntryIterator walks the same array, opening one entry stream per
 * call to next. close releases the archive.
 */
package unnamed;

import android.content.Context;

import com.facebook.soloader.SysUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipSoSource extends ExtractingSoSource {
    public final File apkFile;
    /**
     * Regex in which group 1 must capture the ABI and group 2 the library name, as resolveEntries
     * reads them.
     */
    public final String libPattern;

    public static final class ZipLibEntry extends ExtractingSoSource.Library implements Comparable {
        public final ZipEntry zipEntry;
        /**
         * ABI preference from SysUtil.findAbiScore: a lower value is better, and entries are only
         * built for scores of zero or more.
         */
        public final int score;

        public ZipLibEntry(String str, ZipEntry entry, int i) {
            super(str, computeHash(entry));
            this.zipEntry = entry;
            this.score = i;
        }

        /**
         * Builds the hash string from zip metadata alone (name, uncompressed size, compressed size
         * and CRC) without reading the contents, so it changes whenever any of these change.
         */
        public static String computeHash(ZipEntry entry) {
            return String.format("pseudo-zip-hash-1-%s-%s-%s-%s", entry.getName(), Long.valueOf(entry.getSize()), Long.valueOf(entry.getCompressedSize()), Long.valueOf(entry.getCrc()));
        }

        @Override
        public int compareTo(Object obj) {
            return this.name.compareTo(((ZipLibEntry) obj).name);
        }
    }

    public class ZipUnpacker extends ExtractingSoSource.Unpacker {
        public ZipLibEntry[] entries;
        public final ExtractingSoSource sink;
        /**
         * The archive is opened during construction, so the constructor throws IOException if it
         * cannot be read.
         */
        public final ZipFile zipFile = new ZipFile(ZipSoSource.this.apkFile);

        public ZipUnpacker(ExtractingSoSource source) throws IOException {
            this.sink = source;
        }

        @Override
        public final LibraryIterator createIterator() throws IOException {
            return new EntryIterator();
        }

        @Override
        public final Manifest getLibraries() throws IOException {
            return new Manifest(resolveEntries());
        }

        public final ZipLibEntry[] resolveEntries() {
            // Entries are computed once and cached, and later calls and the iterator reuse this
            // array.
            if (this.entries == null) {
                Set<String> linkedHashSet = new LinkedHashSet<>();
                HashMap hashMap = new HashMap();
                Pattern compile = Pattern.compile(ZipSoSource.this.libPattern);
                String[] supportedAbis = SysUtil.getSupportedAbis();
                Enumeration<? extends ZipEntry> zipEntries = this.zipFile.entries();
                while (zipEntries.hasMoreElements()) {
                    ZipEntry zipEntry = (ZipEntry) zipEntries.nextElement();
                    Matcher matcher = compile.matcher(zipEntry.getName());
                    if (matcher.matches()) {
                        String group = matcher.group(1);
                        String group2 = matcher.group(2);
                        int findAbiScore = SysUtil.findAbiScore(supportedAbis, group);
                        // A negative score drops the entry entirely, and its ABI is not recorded
                        // either.
                        if (findAbiScore >= 0) {
                            linkedHashSet.add(group);
                            // Keep only the best-scoring ABI variant of each library
                            ZipLibEntry zipLibEntry = (ZipLibEntry) hashMap.get(group2);
                            // Example: if lib.so appears under ABIs scoring 1 and then 0, the
                            // score-0 entry replaces the first. With equal scores, the strict
                            // comparison keeps the entry seen first.
                            if (zipLibEntry == null || findAbiScore < zipLibEntry.score) {
                                hashMap.put(group2, new ZipLibEntry(group2, zipEntry, findAbiScore));
                            }
                        }
                    }
                }
                // The ABI set keeps first-seen order and includes every accepted ABI, even one
                // whose libraries lost to a better variant.
                this.sink.setSoSourceAbis((String[]) linkedHashSet.toArray(new String[linkedHashSet.size()]));
                ZipLibEntry[] zipLibEntryArr = (ZipLibEntry[]) hashMap.values().toArray(new ZipLibEntry[hashMap.size()]);
                Arrays.sort(zipLibEntryArr);
                // This runs in two passes. The first nulls rejected entries while counting kept
                // ones, and the second copies the survivors, still sorted, into an array of
                // exactly that size.
                int i = 0;
                for (int i2 = 0; i2 < zipLibEntryArr.length; i2++) {
                    if (shouldInclude(zipLibEntryArr[i2].zipEntry, zipLibEntryArr[i2].name)) {
                        i++;
                    } else {
                        zipLibEntryArr[i2] = null;
                    }
                }
                ZipLibEntry[] zipLibEntryArr2 = new ZipLibEntry[i];
                int i3 = 0;
                for (int i4 = 0; i4 < zipLibEntryArr.length; i4++) {
                    if (zipLibEntryArr[i4] != null) {
                        zipLibEntryArr2[i3] = zipLibEntryArr[i4];
                        i3++;
                    }
                }
                this.entries = zipLibEntryArr2;
            }
            return this.entries;
        }

        /**
         * Filter hook for subclasses; by default every entry is kept.
         */
        public boolean shouldInclude(ZipEntry zipEntry, String str) {
            return true;
        }

        @Override
        public void close() throws IOException {
            this.zipFile.close();
        }

        public final class EntryIterator extends ExtractingSoSource.LibraryIterator {
            public int position;

            public EntryIterator() {
            }

            @Override
            public boolean hasNext() {
                // Resolving here ensures entries is non-null even when hasNext is the first call.
                ZipUnpacker.this.resolveEntries();
                return this.position < ZipUnpacker.this.entries.length;
            }

            @Override
            public ExtractingSoSource.InputLibrary next() throws IOException {
                ZipLibEntry zipLibEntry;
                ZipUnpacker.this.resolveEntries();
                ZipLibEntry[] zipLibEntryArr = ZipUnpacker.this.entries;
                // Callers must check hasNext first, because a position past the end makes the
                // array access throw.
                int i = this.position;
                this.position = i + 1;
                zipLibEntry = zipLibEntryArr[i];
                InputStream inputStream = ZipUnpacker.this.zipFile.getInputStream(zipLibEntry.zipEntry);
                // If wrapping fails, the stream is closed before the exception is rethrown; on
                // success the open stream is passed to the InputLibrary.
                try {
                    return new ExtractingSoSource.InputLibrary(zipLibEntry, inputStream);
                } catch (Throwable th) {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    throw th;
                }
            }
        }
    }

    public ZipSoSource(Context context, String str, File file, String str2) {
        super(context, str);
        this.apkFile = file;
        this.libPattern = str2;
    }

    @Override
    public ExtractingSoSource.Unpacker createUnpacker() throws IOException {
        return new ZipUnpacker(this);
    }
}
