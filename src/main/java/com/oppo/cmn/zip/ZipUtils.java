/*
 * Packs a file or directory tree into a zip archive and unpacks an archive into a directory. The
 * zip side opens a CRC32-checked stream chain and hands the root to addEntry, which recurses
 * through addDirectoryEntries and addFileEntry to write one entry per file. The unzip side opens
 * the matching input chain and lets unzipEntries walk the entries, creating directories or calling
 * writeStreamToFile. Every exception is printed and swallowed, so callers get no signal of
 * failure.
 */
package com.oppo.cmn.zip;

import com.oppo.cmn.text.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;
import java.util.zip.CheckedOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public final class ZipUtils {

	/**
	 * Used only for empty-directory entries, because ZipEntry.isDirectory reports true only for
	 * names ending in "/".
	 */
	private static final String SLASH = "/";
	private static final String EMPTY = "";
	private static final String ZIP_SUFFIX = ".zip";

	/**
	 * Writes the archive beside the source by appending ".zip", e.g. "/data/logs" becomes
	 * "/data/logs.zip"; a missing source returns before any file is created.
	 */
	private static void zipPath(String path) {
		if (StringUtils.isEmpty(path)) {
			return;
		}

		String filepath = path + ZIP_SUFFIX;
		if (StringUtils.isEmpty(path) || StringUtils.isEmpty(filepath)) {
			return;
		}
		File f = new File(path);
		if (!f.exists()) {
			return;
		}
		FileOutputStream fos = null;
		CheckedOutputStream cos = null;
		ZipOutputStream zos = null;
		try {
			File zipFile = new File(filepath);
			// Failures here are only logged; the FileOutputStream below then throws and the catch
			// prints it.
			if (!zipFile.exists()) {
				File parentFile = zipFile.getParentFile();
				if (parentFile != null && !parentFile.exists()) {
					if (!parentFile.mkdirs()) {
						System.out.println("parentFile.mkdirs() failed filepath=" + filepath);
					}
				}
				if (!zipFile.createNewFile()) {
					System.out.println("zipFile.createNewFile() failed filepath=" + filepath);
				}
			}
			// Opening the stream truncates an existing archive, so zipping again replaces it
			// rather than appending.
			fos = new FileOutputStream(filepath);
			cos = new CheckedOutputStream(fos, new CRC32());
			zos = new ZipOutputStream(cos);
			// The empty prefix makes the source's own name the first path part, e.g. file "a.txt"
			// gives entry "a.txt" and directory "logs" gives "logs" plus separator plus each
			// child.
			addEntry(f, zos, EMPTY);
			// finish writes the archive's central directory while the streams are still open.
			zos.finish();
			zos.flush();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (fos != null) {
					fos.close();
				}
				if (cos != null) {
					cos.close();
				}
				if (zos != null) {
					zos.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Same steps as zipPath, but the caller chooses the archive path.
	 */
	private static void zipTo(String path, String filepath) {
		if (StringUtils.isEmpty(path)) {
			return;
		}
		if (StringUtils.isEmpty(filepath)) {
			return;
		}
		File f = new File(path);
		if (!f.exists()) {
			return;
		}
		FileOutputStream fos = null;
		CheckedOutputStream cos = null;
		ZipOutputStream zos = null;
		try {
			File zipFile = new File(filepath);
			if (!zipFile.exists()) {
				File parentFile = zipFile.getParentFile();
				if (parentFile != null && !parentFile.exists()) {
					if (!parentFile.mkdirs()) {
						System.out.println("parentFile.mkdirs() failed filepath=" + filepath);
					}
				}
				if (!zipFile.createNewFile()) {
					System.out.println("zipFile.createNewFile() failed filepath=" + filepath);
				}
			}
			fos = new FileOutputStream(filepath);
			cos = new CheckedOutputStream(fos, new CRC32());
			zos = new ZipOutputStream(cos);
			addEntry(f, zos, EMPTY);
			zos.finish();
			zos.flush();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (fos != null) {
					fos.close();
				}
				if (cos != null) {
					cos.close();
				}
				if (zos != null) {
					zos.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Extracts next to the archive: "/data/logs.zip" unpacks into "/data"; "/x.zip" yields an
	 * empty parent and returns.
	 */
	private static void unzipToParent(String path) {
		if (StringUtils.isEmpty(path)) {
			return;
		}

		String parentDir = path.substring(0, path.lastIndexOf(File.separator));
		if (StringUtils.isEmpty(path) || StringUtils.isEmpty(parentDir)) {
			return;
		}
		File f = new File(path);
		if (!f.exists()) {
			return;
		}
		FileInputStream fin = null;
		CheckedInputStream cis = null;
		ZipInputStream zis = null;
		try {
			fin = new FileInputStream(f);
			cis = new CheckedInputStream(fin, new CRC32());
			zis = new ZipInputStream(cis);
			unzipEntries(zis, new File(parentDir));
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (fin != null) {
					fin.close();
				}
				if (cis != null) {
					cis.close();
				}
				if (zis != null) {
					zis.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Extracts into the given directory, which need not exist; missing directories are created per
	 * entry.
	 */
	private static void unzipTo(String path, String parentDir) {
		if (StringUtils.isEmpty(path) || StringUtils.isEmpty(parentDir)) {
			return;
		}
		File f = new File(path);
		if (!f.exists()) {
			return;
		}
		FileInputStream fin = null;
		CheckedInputStream cis = null;
		ZipInputStream zis = null;
		try {
			fin = new FileInputStream(f);
			cis = new CheckedInputStream(fin, new CRC32());
			zis = new ZipInputStream(cis);
			unzipEntries(zis, new File(parentDir));
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (fin != null) {
					fin.close();
				}
				if (cis != null) {
					cis.close();
				}
				if (zis != null) {
					zis.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Recursion point: directories recurse back here for each child through addDirectoryEntries.
	 */
	private static void addEntry(File f, ZipOutputStream zos, String dirName) {
		if (f == null || zos == null || dirName == null || !f.exists()) {
			return;
		}
		if (f.isDirectory()) {
			addDirectoryEntries(f, zos, dirName);
		} else {
			addFileEntry(f, zos, dirName);
		}
	}

	private static void addFileEntry(File f, ZipOutputStream zos, String dirName) {
		if (f == null || zos == null || dirName == null || !f.exists()) {
			return;
		}

		try {
			// putNextEntry must precede the writes so the bytes belong to this entry.
			ZipEntry entry = new ZipEntry(dirName + f.getName());
			zos.putNextEntry(entry);
			FileInputStream fis = new FileInputStream(f);
			try {
				byte[] buff = new byte[4096];
				int read;
				// Copies in 4096-byte chunks until read returns -1 at end of file.
				while (-1 != (read = fis.read(buff))) {
					zos.write(buff, 0, read);
				}
			} finally {
				fis.close();
			}
			zos.closeEntry();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static void addDirectoryEntries(File f, ZipOutputStream zos, String dirName) {
		if (f == null || zos == null || dirName == null || !f.exists()) {
			return;
		}

		try {
			// listFiles returns null on an I/O error, in which case nothing is added for this
			// directory.
			File files[] = f.listFiles();
			if (files != null) {
				// Only empty directories get their own entry; non-empty ones are implied by their
				// children's names.
				if (files.length == 0) {
					ZipEntry entry = new ZipEntry(dirName + f.getName() + SLASH);
					zos.putNextEntry(entry);
					zos.closeEntry();
				} else {
					for (File file : files) {
						// Each level extends the prefix, so "logs" containing "sub/b.txt" yields
						// "logs", separator, "sub", separator, "b.txt".
						addEntry(file, zos, dirName + f.getName() + File.separator);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static void unzipEntries(ZipInputStream zis, File dir) {
		try {
			String dirPath = dir.getCanonicalPath();
			// The trailing separator stops a sibling such as "/data2" from passing a prefix check
			// against "/data".
			if (!dirPath.endsWith(File.separator)) {
				dirPath = dirPath + File.separator;
			}
			ZipEntry entry;
			while ((entry = zis.getNextEntry()) != null) {
				// Built from dir as given; the check below compares canonical forms, so ".."
				// segments in entry names are resolved first.
				String filepath = dir + File.separator + entry.getName();
				File f = new File(filepath);
				// skip entries whose names resolve outside the target directory
				if (!f.getCanonicalPath().startsWith(dirPath)) {
					zis.closeEntry();
					continue;
				}
				if (entry.isDirectory()) {
					if (!f.exists()) {
						if (!f.mkdirs()) {
							System.out.println("file.mkdirs() failed filepath=" + filepath);
						}
					}
				} else {
					// Non-directory entries go through writeStreamToFile, which reads only the
					// current entry's bytes.
					writeStreamToFile(zis, f);
				}
				zis.closeEntry();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static void writeStreamToFile(ZipInputStream is, File f) {
		if (is == null) {
			return;
		}
		try {
			if (!f.exists()) {
				// Archives from addDirectoryEntries hold no entries for non-empty directories, so
				// parents must be created here.
				File parentFile = f.getParentFile();
				if (parentFile != null && !parentFile.exists()) {
					if (!parentFile.mkdirs()) {
						System.out.println("parentFile.mkdirs() failed filepath=" + f.getAbsolutePath());
					}
				}
				if (!f.createNewFile()) {
					System.out.println("destFile.createNewFile() failed filepath=" + f.getAbsolutePath());
				}
			}
			FileOutputStream fos = null;
			try {
				fos = new FileOutputStream(f);
				byte[] buff = new byte[4096];
				int read;
				// ZipInputStream returns -1 at the end of the current entry; the stream stays open
				// for the caller's next getNextEntry.
				while (-1 != (read = is.read(buff))) {
					fos.write(buff, 0, read);
				}
				fos.flush();
			} finally {
				if (fos != null) {
					fos.close();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
