/*
 * Gathers bytes from the running system and turns them into key-sized buffers. The sources are
 * process listings, /proc entries, free memory, JVM properties, the clock, top output, log and
 * disk files read at a random offset, and /dev/random. File-based sources substitute SecureRandom
 * bytes when the file is missing or an IOException occurs. fastMode and slowMode hash their
 * material with the digest held in the static md field, so a constructor call must come first, and
 * the latest call sets the digest for every instance. Both modes replace their output with
 * systemRandomGen(keysize) when any exception occurs.
 */
package com.lordara.provider.crypto.entropy;

import com.lordara.cryptox.util.Hex;
import com.lordara.provider.crypto.md.SHA1;
import com.lordara.provider.crypto.md.SHA224;
import com.lordara.provider.crypto.md.SHA256;
import com.lordara.provider.crypto.md.SHA384;
import com.lordara.provider.crypto.md.SHA512;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.StringTokenizer;

public class HpEntropy {
	/**
	 * getCpu passes this command line to Runtime.exec; because it is public and static, a change
	 * affects every later getCpu call.
	 */
	public static String cmdTop = "top -n 2 -b -d 0.2";
	/**
	 * Static, so each constructor call replaces the digest used by all instances; a name matching
	 * no branch leaves the previous value, which is null if nothing has matched yet.
	 */
	private static transient MessageDigest md = null;

	/**
	 * Matches the name case-insensitively, so "sha256" selects SHA256; the names are distinct, so
	 * at most one branch assigns md.
	 */
	public HpEntropy(String digestName) {
		if (digestName.equalsIgnoreCase("SHA1")) {
			md = new SHA1();
		}
		if (digestName.equalsIgnoreCase("SHA224")) {
			md = new SHA224();
		}
		if (digestName.equalsIgnoreCase("SHA256")) {
			md = new SHA256();
		}
		if (digestName.equalsIgnoreCase("SHA384")) {
			md = new SHA384();
		}
		if (digestName.equalsIgnoreCase("SHA512")) {
			md = new SHA512();
		}
	}

	/**
	 * Calls each entropy source once on a SHA256 instance without keeping the returned bytes; an
	 * IOException from pidInfo or networkIpTcpUdpEntropy ends the run.
	 */
	public static void main(String[] args) throws IOException {
		HpEntropy mEntropy = new HpEntropy("SHA256");
		long time = System.currentTimeMillis();
		mEntropy.pidInfo();
		time = System.currentTimeMillis();

		time = System.currentTimeMillis();
		mEntropy.getCurrentJVMPid();
		time = System.currentTimeMillis();

		time = System.currentTimeMillis();
		mEntropy.memoryEntropy();
		time = System.currentTimeMillis();

		time = System.currentTimeMillis();
		mEntropy.systemPropertyEntropy();
		time = System.currentTimeMillis();

		time = System.currentTimeMillis();
		mEntropy.systemTimeMillisEntropy();
		time = System.currentTimeMillis();

		time = System.currentTimeMillis();
		mEntropy.networkIpTcpUdpEntropy();
		time = System.currentTimeMillis();

		time = System.currentTimeMillis();
		mEntropy.getCpu();
		time = System.currentTimeMillis();

		time = System.currentTimeMillis();
		mEntropy.systemRandomGen(100);
		time = System.currentTimeMillis();

		time = System.currentTimeMillis();
		mEntropy.sysLogInfoEntropy(100);
		time = System.currentTimeMillis();

		time = System.currentTimeMillis();
		mEntropy.sysMailLogInfo(100);
		time = System.currentTimeMillis();

		time = System.currentTimeMillis();
		mEntropy.ptyDaemonLogInfo(100);
		time = System.currentTimeMillis();

		time = System.currentTimeMillis();
		mEntropy.diskInfo(100);
		time = System.currentTimeMillis();

		time = System.currentTimeMillis();
		mEntropy.shutdownLogInfo(100);
		time = System.currentTimeMillis();

	}

	/**
	 * Builds /proc/<pid>/stat from getCurrentJVMPid; if that returns 0 or a random value with no
	 * /proc entry, FileNotFoundException reaches the caller, and an empty file yields null.
	 */
	public byte[] currentProcessStatInfo() throws IOException,
			FileNotFoundException {
		BufferedReader br = null;
		FileReader fr = null;
		String str = Integer.toString(getCurrentJVMPid());
		String filePath = "/proc/" + str + "/stat";
		byte[] result = null;
		try {
			fr = new FileReader(filePath);
			br = new BufferedReader(fr);
			String line = null;
			// Each line overwrites result, so only the final line's bytes are returned.
			while ((line = br.readLine()) != null) {
				result = line.getBytes();
			}
		} finally {
			if (br != null && fr != null) {
				br.close();
				fr.close();
			}
		}
		return result;
	}

	/**
	 * Reads /proc/<pid>/status the same way as currentProcessStatInfo; that file has one field per
	 * line, so only the last field line comes back.
	 */
	public byte[] currentProcessStatusInfo() throws IOException,
			FileNotFoundException {
		BufferedReader br = null;
		FileReader fr = null;
		String str = Integer.toString(getCurrentJVMPid());
		String filePath = "/proc/" + str + "/status";
		byte[] result = null;
		try {
			fr = new FileReader(filePath);
			br = new BufferedReader(fr);
			String line = null;
			while ((line = br.readLine()) != null) {
				result = line.getBytes();
			}
		} finally {
			if (br != null && fr != null) {
				br.close();
				fr.close();
			}
		}
		return result;
	}

	public byte[] diskInfo(int requestedByteCount) {
		File s = new File("/etc/diskinfo");
		byte[] result = new byte[requestedByteCount];
		FileInputStream is = null;
		try {
			is = new FileInputStream("/etc/diskinfo");

			// The skip offset is drawn from [0, length - requestedByteCount), so the window of
			// requestedByteCount bytes stays inside the file. The bound must be positive, so a
			// file not longer than requestedByteCount falls back to SecureRandom. A missing file is
			// caught earlier, by the constructor, and falls back to SecureRandom.
			if (s.length() <= requestedByteCount) {
				new SecureRandom().nextBytes(result);
				return result;
			}
			// Example: a 1000-byte file with requestedByteCount 100 gives an offset in 0..899, so
			// the window covers at most bytes 899..998.
			long skipPoint = new SecureRandom().nextInt((int) s.length()
					- requestedByteCount);
			is.skip(skipPoint);
			is.read(result);
			is.close();
			return result;

		} catch (FileNotFoundException e) {
			new SecureRandom().nextBytes(result);
			return result;
		} catch (IOException e) {
			new SecureRandom().nextBytes(result);
			return result;
		} finally {
			// Runs on every exit path, including the early SecureRandom return and both catch
			// blocks.
			if (is != null)
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
		}

	}

	/**
	 * Fills a keysize buffer with the digest of 100 bytes from systemRandomGen. When certring is
	 * 1, the upper part is rewritten from scratch bytes. Any exception replaces the whole buffer
	 * with fresh random bytes.
	 */
	public ByteBuffer fastMode(int certring, int keysize, int prikey) {
		// Sized to keysize, so a digest longer than keysize overflows the buffer and sends control
		// to the catch block.
		ByteBuffer buff = ByteBuffer.allocate(keysize);
		int suku = keysize - prikey;
		try {
			// This 100-byte array is also scratch space for the split step, so a keysize above 100
			// makes the array access fail and triggers the fallback.
			byte[] entropyMaterial = systemRandomGen(100);

			// 材料のダイジェストをバッファに格納する.
			buff.put(md.digest(entropyMaterial));
			// Returns the position to 0 so the split step reads the digest from its start.
			buff.rewind();

			// 領域を分割し、前半と後半をXORする.
			if (certring == 1) {
				// Example with keysize 32, prikey 16 and SHA256: suku is 16. Digest bytes 0..15
				// replace entropyMaterial[0..15] and are XORed with entropyMaterial[16..31]. Then
				// entropyMaterial[16..31] go to buffer positions 16..31, so positions 0..15 keep
				// the digest.
				buff.get(entropyMaterial, 0, prikey);

				for (int i = 0; i < suku; i++) {
					entropyMaterial[i] ^= entropyMaterial[i + suku];
				}
				// 上限分割をプライベートキーの長さとする.
				buff.put(entropyMaterial, prikey, suku);
			}

		} catch (Exception e) {
			// Covers a null md, buffer overflow and out-of-range split indexes; clear lets exactly
			// keysize random bytes fit.
			buff.clear();
			buff.put(systemRandomGen(keysize));

		}
		// Rewound so the caller reads from position 0.
		buff.rewind();
		return buff;
	}

	/**
	 * Runs cmdTop and reads the third line after the third empty line of its output. It takes the
	 * last number before the first '%' and truncates it to a long; for example, "Cpu(s): 12.5%us"
	 * gives 12. Any exception, such as a line without a number, gives -1.
	 */
	public byte[] getCpu() {
		InputStream is = null;
		InputStreamReader inReader = null;
		BufferedReader buffReader = null;
		double retval = 0;
		try {
			Process process = Runtime.getRuntime().exec(cmdTop);
			is = process.getInputStream();
			inReader = new InputStreamReader(is);
			buffReader = new BufferedReader(inReader);

			int count = 0;
			// Only empty lines advance the count; non-empty lines are read and dropped.
			while (count < 3) {
				String line = buffReader.readLine();
				if (line.length() < 1) {
					count++;
				}
			}

			buffReader.readLine();
			buffReader.readLine();
			String line = buffReader.readLine();
			// Splitting on '%' keeps the text before the first percent sign, and splitting that on
			// single spaces leaves the figure as the last piece.
			line = line.split("%")[0];
			String[] cpus = line.split(" ");
			line = cpus[cpus.length - 1];
			retval = Double.parseDouble(line);

		} catch (Exception e) {
			System.out.println("Command failed!");
			retval = -1;
		} finally {
			if (is != null && inReader != null && buffReader != null) {
				try {
					is.close();
					inReader.close();
					buffReader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// The cast drops the fraction, so 12.1 and 12.9 encode the same bytes.
		return Hex.longToByteArray((long) retval);
	}

	/**
	 * A new ByteBuffer writes big-endian by default, so pid 4660 (0x1234) gives 00 00 12 34; the
	 * order call after putInt leaves written bytes unchanged.
	 */
	public byte[] getCurrentJVMPid(int pid) {
		ByteBuffer buff = ByteBuffer.allocate(4);
		buff.putInt(pid);
		buff.order(ByteOrder.BIG_ENDIAN);
		return buff.array();
	}

	/**
	 * Uses the JVM's free heap bytes at call time, so the value shifts with allocation and garbage
	 * collection.
	 */
	public byte[] memoryEntropy() {
		Runtime current = Runtime.getRuntime();
		long entropy = current.freeMemory();
		return Hex.longToByteArray(entropy);
	}

	/**
	 * Reads the command's stdout one byte at a time, turning each byte into one char, then reads
	 * stderr to its end. Lines that start with "Physical Address" after trimming are cut to the
	 * trimmed text after their first colon.
	 */
	public void networkIpTcpUdpEntropy() throws SocketException, IOException {
		String cmd = "bash -c netstat -n";
		Process p = Runtime.getRuntime().exec(cmd);
		InputStream stdout = p.getInputStream();
		InputStream stderr = p.getErrorStream();

		String sampling = "";
		int result = stdout.read();
		while (result != -1) {
			sampling = sampling + (Character.valueOf((char) result)).toString();
			result = stdout.read();
		}

		while (stderr.read() != -1) {
			stdout.close();
		}
		stderr.close();

		// Buffered　リ　ーダを生成
		BufferedReader br = new BufferedReader(new StringReader(sampling));
		// 最終行まで読み込む
		while (true) {
			String line = br.readLine();
			if (line == null) {
				break;
			}
			if (line.trim().startsWith("Physical Address")) {
				int finalIndex = line.indexOf(":");
				line = line.substring(finalIndex + 1, line.length()).trim();
			}
		}
	}

	/**
	 * Delegates to fastMode with the same arguments, so the two modes give identical layouts.
	 */
	public ByteBuffer normalMode(int certring, int keysize, int prikey) {
		return fastMode(certring, keysize, prikey);
	}

	/**
	 * As an array, the pipeline reaches bash as one -c argument, so the shell handles the pipe; a
	 * single read takes at most 100 bytes and untouched bytes stay zero.
	 */
	public byte[] pidInfo() throws IOException {
		byte[] result = new byte[100];
		String[] cmd = { "bash", "-c", "ps -ef|grep find" };
		Runtime r = Runtime.getRuntime();
		Process p = r.exec(cmd);
		p.getInputStream().read(result);
		return result;
	}

	/**
	 * Uses the same random-offset read as diskInfo but has no length check. A file no longer than
	 * requestedByteCount gives nextInt a bound of zero or less, and the resulting
	 * IllegalArgumentException passes all catch blocks to the caller. A missing file still gets
	 * SecureRandom bytes.
	 */
	public byte[] ptyDaemonLogInfo(int requestedByteCount) throws IOException,
			FileNotFoundException {
		File s = new File("/var/adm/ptydaemonlog");
		byte[] result = new byte[requestedByteCount];
		FileInputStream is = null;
		try {
			is = new FileInputStream("/var/adm/ptydaemonlog");

			long skipPoint = new SecureRandom().nextInt((int) s.length()
					- requestedByteCount);
			is.skip(skipPoint);
			is.read(result);
			is.close();
			return result;

		} catch (FileNotFoundException e) {
			new SecureRandom().nextBytes(result);
			return result;
		} catch (IOException e) {
			new SecureRandom().nextBytes(result);
			return result;
		} finally {
			if (is != null)
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
		}

	}

	/**
	 * Reads /etc/shutdownlog with the random-offset scheme of ptyDaemonLogInfo, including the
	 * uncaught IllegalArgumentException for a short file; finally closes the stream before result
	 * is returned.
	 */
	public byte[] shutdownLogInfo(int requestedByteCount) throws IOException,
			FileNotFoundException {
		File s = new File("/etc/shutdownlog");
		byte[] result = new byte[requestedByteCount];
		FileInputStream is = null;
		try {
			is = new FileInputStream("/etc/shutdownlog");

			long skipPoint = new SecureRandom().nextInt((int) s.length()
					- requestedByteCount);
			is.skip(skipPoint);
			is.read(result);
		} catch (FileNotFoundException e) {
			new SecureRandom().nextBytes(result);
			return result;
		} catch (IOException e) {
			new SecureRandom().nextBytes(result);
			return result;
		} finally {
			if (is != null)
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
		return result;
	}

	/**
	 * Hashes a string built from several system sources instead of raw random bytes, then applies
	 * the same split step as fastMode.
	 */
	public ByteBuffer slowMode(int certring, int keysize, int prikey) {
		ByteBuffer buff = ByteBuffer.allocate(keysize);
		int suku = keysize - prikey;
		try {
			byte[] entropyMaterial = systemRandomGen(100);
			String entropyMaterialString = "";
			// PIDを取得.
			entropyMaterialString = entropyMaterialString + new String(
					getCurrentJVMPid(getCurrentJVMPid()));
			// 空きメモリ量を取得.
			entropyMaterialString = entropyMaterialString + new String(
					memoryEntropy());
			// システムプロパティー値を取得.
			entropyMaterialString = entropyMaterialString + new String(
					systemPropertyEntropy());
			// 時刻情報を取得.
			entropyMaterialString = entropyMaterialString + new String(
					systemTimeMillisEntropy());
			// ログ情報を取得.
			entropyMaterialString = entropyMaterialString + new String(
					sysLogInfoEntropy(100));
			// ランダム文字列を取得.
			entropyMaterialString = entropyMaterialString + new String(
					systemRandomGen(100));

			// 材料のダイジェストをバッファに格納する.
			buff.put(md.digest(entropyMaterialString.getBytes()));
			buff.rewind();

			// byte配列を生成
			byte[] tmp = entropyMaterialString.getBytes();
			tmp = new byte[tmp.length];
			for (int i = 0; i < tmp.length; i++) {
				tmp[i] = 0x00;
			}
			String tmpStr = new String(tmp);
			// 領域を分割し、前半と後半をXORする.
			if (certring == 1) {
				// As in fastMode, entropyMaterial here holds the first 100 bytes from
				// systemRandomGen, not the concatenated string.
				buff.get(entropyMaterial, 0, prikey);

				for (int i = 0; i < suku; i++) {
					entropyMaterial[i] ^= entropyMaterial[i + suku];
				}
				// 上限分割をプライベートキーの長さとする.
				buff.put(entropyMaterial, prikey, suku);
			}

		} catch (Exception e) {
			buff.clear();
			buff.put(systemRandomGen(keysize));

		}
		buff.rewind();
		return buff;

	}

	/**
	 * Reads requestedByteCount bytes from the syslog at an offset in [0, length -
	 * requestedByteCount). A missing file or an IOException gives SecureRandom bytes, while a file
	 * no longer than the request makes nextInt throw an unchecked IllegalArgumentException.
	 */
	public byte[] sysLogInfoEntropy(int requestedByteCount) {
		File s = new File("/var/adm/syslog/syslog.log");
		byte[] result = new byte[requestedByteCount];
		FileInputStream is = null;
		try {
			is = new FileInputStream("/var/adm/syslog/syslog.log");

			long skipPoint = new SecureRandom().nextInt((int) s.length()
					- requestedByteCount);
			is.skip(skipPoint);
			is.read(result);

			return result;

		} catch (FileNotFoundException e) {
			new SecureRandom().nextBytes(result);
			return result;
		} catch (IOException e) {
			new SecureRandom().nextBytes(result);
			return result;
		} finally {
			if (is != null)
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
		}

	}

	/**
	 * Reads the mail log by the same rules as sysLogInfoEntropy.
	 */
	public byte[] sysMailLogInfo(int requestedByteCount) throws IOException,
			FileNotFoundException {
		File s = new File("/var/adm/syslog/mail.log");
		byte[] result = new byte[requestedByteCount];
		FileInputStream is = null;
		try {
			is = new FileInputStream("/var/adm/syslog/mail.log");

			long skipPoint = new SecureRandom().nextInt((int) s.length()
					- requestedByteCount);
			is.skip(skipPoint);
			is.read(result);
		} catch (FileNotFoundException e) {
			new SecureRandom().nextBytes(result);
			return result;
		} catch (IOException e) {
			new SecureRandom().nextBytes(result);
			return result;
		} finally {
			if (is != null)
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
		return result;
	}

	/**
	 * Joins seven JVM properties with no separator; the result depends on the user, working
	 * directory, library path and JVM, and not on time.
	 */
	public byte[] systemPropertyEntropy() {

		String userName = new String(System.getProperty("user.name"));
		String userDir = new String(System.getProperty("user.dir"));
		String userHome = new String(System.getProperty("user.home"));
		String ljPath = new String(System.getProperty("java.library.path"));
		String arch = new String(System.getProperty("os.arch"));
		String vmSpecVersion = new String(
				System.getProperty("java.vm.specification.version"));

		String vmName = new String(System.getProperty("java.vm.name"));

		String bindSystemPropertyString = userName + userDir + userHome
				+ ljPath + arch + vmSpecVersion + vmName;
		return bindSystemPropertyString.getBytes();
	}

	/**
	 * Example: requesting 100 bytes, a read of 40 and then one of 60 brings filled to 100 and
	 * stops the loop. An exception makes SecureRandom overwrite the whole array, including bytes
	 * already read.
	 */
	public byte[] systemRandomGen(int requestedByteCount) {
		byte[] result = new byte[requestedByteCount];
		FileInputStream is = null;
		try {
			is = new FileInputStream("/dev/random");

			// 2バイト以上読めるか、終端に達するまで読み直す
			int readResult;
			// Reads until result is full or the stream ends.
			int filled = 0;
			do {
				readResult = is.read(result, filled, requestedByteCount - filled);
				if (readResult > 0) filled += readResult;
			} while (readResult != -1 && filled < requestedByteCount);

			// If the stream ends early, the unfilled tail stays zero.
			return result;

		} catch (FileNotFoundException e) {
			new SecureRandom().nextBytes(result);
			return result;
		} catch (IOException e) {
			new SecureRandom().nextBytes(result);
			return result;
		} finally {
			if (is != null)
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
	}

	/**
	 * Two calls within the same millisecond return equal bytes.
	 */
	public byte[] systemTimeMillisEntropy() {
		return Hex.longToByteArray(System.currentTimeMillis());
	}

	public int getCurrentJVMPid() {
		// Masking clears the sign bit, so the default lies in 0..2147483647 and is kept if parsing
		// finds nothing usable.
		int pid = new SecureRandom().nextInt() & 0x7FFFFFFF;
		InputStream is = null;
		BufferedReader br = null;
		try {
			// The shell expands $PPID, the id of its parent, this JVM, between @ signs. A stderr
			// line such as "sh: @1234@: not found" splits into "sh: ", "1234" and ": not found",
			// and the second token gives 1234.
			Process process = Runtime.getRuntime().exec("/bin/sh -c @$PPID@");
			is = process.getErrorStream();
			br = new BufferedReader(new InputStreamReader(is));

			String line = br.readLine();
			StringTokenizer pidTokens = new StringTokenizer(line, "@");
			if (pidTokens.hasMoreTokens()) {
				pidTokens.nextToken();
				int parsedPid = Integer.parseInt(pidTokens.nextToken());
				// A parsed value of 0 or less keeps the random default.
				if (parsedPid > 0) {
					pid = parsedPid;
				}
			}

		} catch (Exception e) {
			// Covers no stderr line, fewer than two tokens and non-numeric text; the 0 replaces
			// the random default.
			pid = 0;

		} finally {
			if (is != null && br != null) {
				try {
					is.close();
					br.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return pid;
	}

}
