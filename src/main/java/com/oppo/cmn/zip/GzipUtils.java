package com.oppo.cmn.zip;

import com.oppo.cmn.text.StringUtils;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class GzipUtils {
    /**
     * compress file.
     * @param srcFile given SRC file
     * @param destFile destination file
     * @param deleteWhenOver delete the file when the process is over
     * @return true or false
     */
    private static boolean compressFile(File srcFile, File destFile,
                                 boolean deleteWhenOver) {
        boolean compress = false;
        // A missing source ends early with false, before anything is created at the destination.
        if (srcFile.exists() == false) {
            return compress;
        }
        try {
            if (destFile.exists() == false) {
                File dirFile = destFile.getParentFile();
                if (dirFile != null && dirFile.exists() == false) {
                    if (dirFile.mkdirs() == false) {
                        System.out.println(
                        "dirFile.mkdirs() failed,filepath="
                        + destFile.getAbsolutePath());
                    }
                }

                if (destFile.createNewFile() == false) {
                    System.out.println("zipFile.createNewFile() failed,filepath="
                                       + destFile.getAbsolutePath());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Returns before any stream is opened, so no file handle is left to close here.
            return compress;
        }

        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            fis = new FileInputStream(srcFile);
            // This truncates an existing destination. On failure, a partial or empty file can be
            // left behind.
            try {
                fos = new FileOutputStream(destFile);
            } catch (Exception e) {
                fis.close();
                throw e;
            }
            // compressStream closes both file streams, so they are not closed again here.
            compress = compressStream(fis, fos);

            if (true == compress) {
                // The source is removed only after a full, successful compression. A failed delete
                // is printed, and the result is still true.
                if (true == deleteWhenOver) {
                    if (srcFile.delete() == false) {
                        System.out.println("srcFile.delete failed,filepath="
                                + srcFile.getAbsolutePath());
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return compress;
    }

    /**
     * compress stream.
     * @param is input stream
     * @param os output stream
     * @return true or false
     */
    private static boolean compressStream(InputStream is, OutputStream os) {
        GZIPOutputStream gos;
        boolean compress = false;
        try {
            gos = new GZIPOutputStream(os);
            // Data is copied in 4 KB blocks. A 10000-byte input takes three reads: 4096, 4096 and
            // 1808.
            byte[] buff = new byte[4096];
            int read = 0;
            while (-1 != (read = is.read(buff))) {
                gos.write(buff, 0, read);
            }

            // finish() writes the gzip trailer, with its CRC and size. Without it, the output
            // cannot be decompressed.
            gos.finish();
            gos.flush();
            gos.close();
            compress = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // If is.close() throws, os.close() is skipped.
                is.close();
                os.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return compress;
    }

    /**
     * compress file.
     * @param srcFileName srcFileName
     * @param destFileName destFileName
     * @param deleteWhenOver delete the file when the process is over
     * @return true or false
     */
    private static boolean compressFile(final String srcFileName, final String
    destFileName, final boolean deleteWhenOver) {
        if (StringUtils.isEmpty(srcFileName)
            || StringUtils.isEmpty(destFileName)) {
            return false;
        }

        // Blank names are rejected before File objects are made. Otherwise an empty name would
        // resolve to the working folder.
        return compressFile(new File(srcFileName), new File(destFileName), deleteWhenOver);
    }

    /**
     * compress byte array.
     * @param src bytes to compress
     * @return compressed bytes, or null on failure
     */
    public static byte[] compress(final byte[] src) {
        byte[] compressedBytes = null;
        if (src != null) {
            InputStream is = new ByteArrayInputStream(src);
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            // The buffer is only read when the stream succeeded. Any failure returns null, never a
            // partial result.
            if (compressStream(is, os)) {
                compressedBytes = os.toByteArray();
            }
        }
        return compressedBytes;
    }

    /**
     * decompress file.
     * @param srcFile srcFile
     * @param destFile destFile
     * @param deleteWhenOver delete the file when the process is over
     * @return true or false
     */
    private static boolean decompressFile(File srcFile, File destFile,
                                          boolean deleteWhenOver) {
        // This mirrors compressFile, but the data flows through decompressStream.
        boolean decompressed = false;
        if (srcFile.exists() == false) {
            return decompressed;
        }
        try {
            if (destFile.exists() == false) {
                File dirFile = destFile.getParentFile();
                if (dirFile != null && dirFile.exists() == false) {
                    if (dirFile.mkdirs() == false) {
                        System.out.println(
                                "dirFile.mkdirs() failed,filepath="
                                        + destFile.getAbsolutePath());
                    }
                }

                if (destFile.createNewFile() == false) {
                    System.out.println("zipFile.createNewFile() failed,filepath="
                            + destFile.getAbsolutePath());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return decompressed;
        }

        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            fis = new FileInputStream(srcFile);
            try {
                fos = new FileOutputStream(destFile);
            } catch (Exception e) {
                fis.close();
                throw e;
            }
            // A source that is not gzip data throws inside decompressStream. The result is then
            // false, and the source is kept.
            decompressed = decompressStream(fis, fos);

            if (true == decompressed) {
                if (true == deleteWhenOver) {
                    if (srcFile.delete() == false) {
                        System.out.println("srcFile.delete failed,filepath="
                                + srcFile.getAbsolutePath());
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return decompressed;
    }

    /**
     * decompress stream.
     * @param is input stream
     * @param os output stream
     * @return true or false
     */
    private static boolean decompressStream(InputStream is, OutputStream os) {
        GZIPInputStream gis;
        boolean decompressed = false;
        try {
            gis = new GZIPInputStream(is);
            byte[] buff = new byte[4096];
            int read = 0;
            while (-1 != (read = gis.read(buff))) {
                os.write(buff, 0, read);
            }

            // Nothing wraps os, so a flush is enough. gis is closed to release its inflater; it
            // holds is, which also gets closed below.
            os.flush();
            gis.close();
            decompressed = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
                os.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return decompressed;
    }

    /**
     * decompress file.
     * @param srcFileName srcFileName
     * @param destFileName destFileName
     * @param deleteWhenOver delete the file when the process is over
     * @return true or false
     */
    private static boolean decompressFile(final String srcFileName, final String
            destFileName, final boolean deleteWhenOver) {
        if (StringUtils.isEmpty(srcFileName)
                || StringUtils.isEmpty(destFileName)) {
            return false;
        }

        return decompressFile(new File(srcFileName),
                new File(destFileName), deleteWhenOver);
    }

    /**
     * decompress byte array.
     * @param compressedBytes bytes to decompress
     * @return decompressed bytes, or null on failure
     */
    public static byte[] decompress(final byte[] compressedBytes) {
        byte[] decompressedBytes = null;
        if (compressedBytes != null) {
            InputStream is = new ByteArrayInputStream(compressedBytes);
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            if (decompressStream(is, os)) {
                decompressedBytes = os.toByteArray();
            }
        }
        return decompressedBytes;
    }
}
