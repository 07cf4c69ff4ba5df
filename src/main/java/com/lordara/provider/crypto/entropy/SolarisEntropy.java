/*
 * Collects bytes from the local system (/dev/random, the JVM's pid, free memory, the clock, system
 * properties, log files and command output) and turns them into fixed-size ByteBuffers through a
 * digest. fastMode and slowMode produce the buffers: each digests a seed, remixes the part after
 * halfLen when mode is 1, and on any exception refills the whole buffer from systemRandomGen. The
 * digest lives in a static field, so until a constructor with a recognised name has run it is null
 * and both modes take the random fallback. normalMode simply delegates to fastMode.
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
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Random;
import java.util.StringTokenizer;

public class SolarisEntropy {
	/**
	 * Static, so every instance shares one digest, and each constructor call replaces it for all
	 * of them.
	 */
	private static transient MessageDigest md;
	/**
	 * Passed to exec(String), which splits it on whitespace and runs it without a shell.
	 */
	public static String cmdTop = "top -n 2 -b -d 0.2";

	/**
	 * Names match case-insensitively; an unrecognised name leaves md as it was, which is null if
	 * no earlier call set it.
	 */
	public SolarisEntropy(String sha) {
		if (sha.equalsIgnoreCase("SHA1")) {
			md = new SHA1();
		}
		if (sha.equalsIgnoreCase("SHA224")) {
			md = new SHA224();
		}
		if (sha.equalsIgnoreCase("SHA256")) {
			md = new SHA256();
		}
		if (sha.equalsIgnoreCase("SHA384")) {
			md = new SHA384();
		}
		if (sha.equalsIgnoreCase("SHA512")) {
			md = new SHA512();
		}
	}

	public byte[] currentProcessStatInfo() throws IOException,
			FileNotFoundException {
		BufferedReader br = null;
		FileReader fr = null;
		String line = null;
		byte[] bytes = null;
		int processId = getCurrentJVMPid();
		String currentPID = Integer.toString(processId);

		try {
			fr = new FileReader("/proc/" + currentPID + "/stat");
			br = new BufferedReader(fr);

			// Only the last line read survives; an empty file returns null.
			while ((line = br.readLine()) != null) {
				bytes = line.getBytes();
			}
		} finally {
			if (fr != null && br != null) {
				fr.close();
				br.close();
			}
		}

		return bytes;
	}

	public byte[] currentProcessStatusInfo() throws IOException,
			FileNotFoundException {
		BufferedReader br = null;
		FileReader fr = null;
		String line = null;
		byte[] bytes = null;
		int processId = getCurrentJVMPid();
		String currentPID = Integer.toString(processId);

		try {
			fr = new FileReader("/proc/" + currentPID + "/status");
			br = new BufferedReader(fr);

			while ((line = br.readLine()) != null) {
				bytes = line.getBytes();
			}
		} finally {
			if (br != null && fr != null) {
				br.close();
				fr.close();
			}
		}
		return bytes;
	}

	/**
	 * Returns a rewound buffer of size bytes. The digest length must not exceed size, since put
	 * would throw BufferOverflowException and send control to the fallback. Example with SHA256,
	 * size 32 and halfLen 16: the 32-byte digest fills the buffer, then mode 1 rewrites bytes 16
	 * to 31.
	 */
	public ByteBuffer fastMode(int mode, int size, int halfLen) {
		ByteBuffer bb = ByteBuffer.allocate(size);
		int leftRemainSize = size - halfLen;

		try {
			// Reused below as scratch, so halfLen must not exceed 100 or the get throws.
			byte[] rndBytes = this.systemRandomGen(100);

			bb.put(md.digest(rndBytes));
			bb.rewind();

			if (mode == 1) {
				// Copies buffer bytes 0 to halfLen-1 over the start of rndBytes; from index
				// leftRemainSize on, rndBytes still holds the random seed bytes, and the loop XORs
				// those into the copied bytes.
				bb.get(rndBytes, 0, halfLen);

				for (int i = 0; i < leftRemainSize; i++) {
					rndBytes[i] ^= rndBytes[i + leftRemainSize];
				}
				// Writes rndBytes[halfLen .. halfLen+leftRemainSize) at buffer position halfLen,
				// after the copied bytes.
				bb.put(rndBytes, halfLen, leftRemainSize);
			}
		} catch (Exception e) {
			// clear resets position to 0, so the random bytes replace everything written before
			// the failure.
			bb.clear();
			bb.put(systemRandomGen(size));
		}

		return bb.rewind();
	}

	/**
	 * Returns the last number before the first '%' on a chosen line of top's output, truncated to
	 * a long; on any failure it returns -1.
	 */
	public byte[] getCpu() {
		double result = -1.0;
		try {
			String[] cmd = { cmdTop };

			Process process = Runtime.getRuntime().exec(cmd[0]);
			InputStream is = process.getInputStream();
			InputStreamReader isr = new InputStreamReader(is);
			BufferedReader br = new BufferedReader(isr);

			int j = 0;
			// Counts empty lines until three have passed; a null line here throws and lands in the
			// catch.
			while (j < 3) {
				String skippedLine = br.readLine();
				if (skippedLine.length() < 1) {
					j++;
				}
			}

			br.readLine();
			br.readLine();
			String line = br.readLine();

			// Text before the first '%' split on single spaces; the last token is the figure
			// parsed.
			String[] cpuList = line.split("%")[0].split(" "); 

			int lastIdx = cpuList.length - 1;
			
			result = Double.parseDouble(cpuList[lastIdx]);
		} catch (Exception e) {
			System.out.println("Command failed!");
		}

		// The cast truncates toward zero, so 12.7 becomes 12.
		return Hex.longToByteArray((long) result);
	}

	/**
	 * Starts from a random non-negative int and replaces it with the parsed $PPID only when that
	 * is positive. Any exception (no error line, too few '@' tokens, a non-numeric token) makes it
	 * return 0.
	 */
	public int getCurrentJVMPid() {
		int pid = (new SecureRandom()).nextInt() & 0x7fffffff;
		InputStream is = null;
		BufferedReader br = null;

		try {
			// the shell reports the unknown command "@<ppid>@" on its error stream
			Process p = Runtime.getRuntime().exec("/bin/sh -c @$PPID@");
			is = p.getErrorStream();
			br = new BufferedReader(new InputStreamReader(is));
			String line = br.readLine();
			StringTokenizer st = new StringTokenizer(line, "@");
			if (st.hasMoreTokens()) {
				// The first token is the shell's message prefix before the first '@'; the pid is
				// the second.
				st.nextToken();
				int parsedPid = Integer.parseInt(st.nextToken());
				if (parsedPid > 0) {
					pid = parsedPid;
				}
			}
		} catch (Exception e) {
			pid = 0;
		} finally {
			try {
				if (is != null && br != null) {
					is.close();
					br.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return pid;
	}

	/**
	 * ByteBuffer is big-endian by default, so putInt writes the pid high byte first; the fifth
	 * byte stays zero and the array is always 5 bytes.
	 */
	public byte[] getCurrentJVMPid(int pid) {
		ByteBuffer bb = ByteBuffer.allocate(5);

		bb.putInt(pid);
		bb.order(ByteOrder.BIG_ENDIAN);

		return bb.array();
	}

	public byte[] memoryEntropy() {
		return Hex.longToByteArray(Runtime.getRuntime().freeMemory());
	}

	public ByteBuffer normalMode(int mode, int size, int halfLen) {
		return this.fastMode(mode, size, halfLen);
	}

	/**
	 * A single read fills at most 100 bytes of the pipeline's output; bytes past what read
	 * returned stay zero.
	 */
	public byte[] pidInfo() throws IOException {
		byte[] bytes = new byte[100];
		String[] cmd = { "bash", "-c", "ps -ef|grep find" };

		Process process = Runtime.getRuntime().exec(cmd);

		InputStream in = process.getInputStream();

		in.read(bytes);

		return bytes;
	}

	/**
	 * Same buffer handling as fastMode, but the digest input is a string joined from the pid
	 * bytes, free memory, system properties, the clock and 100 random bytes.
	 */
	public ByteBuffer slowMode(int mode, int size, int halfLen) {
		ByteBuffer bb = ByteBuffer.allocate(size);
		int leftRemainSize = size - halfLen;

		try {
			byte[] rndBytes = systemRandomGen(100);
			String src;

			int id = this.getCurrentJVMPid();
			// new String(byte[]) decodes with the platform charset and getBytes re-encodes, so the
			// digested bytes need not equal the raw collector bytes.
			src = new String(this.getCurrentJVMPid(id));

			src += new String(this.memoryEntropy());// memory
			src += new String(this.systemPropertyEntropy());
			src += new String(this.systemTimeMillisEntropy());// systemTimeMillis
			src += new String(this.systemRandomGen(100));// random byte

			bb.put(md.digest(src.getBytes()));
			bb.rewind();

			int srcLength = src.getBytes().length;
			byte[] zero = new byte[srcLength];

			for (int i = 0; i < srcLength; i++) {
				zero[i] = (byte) (0);
			}
			String str_zero = new String(zero);

			if (mode == 1) {
				bb.get(rndBytes, 0, halfLen);

				for (int i = 0; i < leftRemainSize; i++) {
					rndBytes[i] ^= rndBytes[i + leftRemainSize];
				}

				bb.put(rndBytes, halfLen, leftRemainSize);
			}
		} catch (Exception e) {
			bb.clear();
			bb.put(systemRandomGen(size));
		}

		return bb.rewind();
	}

	/**
	 * Skips to a random offset in [0, length - size), then reads. nextInt throws unless the file
	 * is longer than byteArraySize.
	 */
	public byte[] sysLastLogInfo(int byteArraySize) throws IOException,
			FileNotFoundException {
		Random rnd = new SecureRandom();
		File f = new File("/var/adm/lastlog");
		byte[] retValue = new byte[byteArraySize];
		FileInputStream fis = null;

		try {
			fis = new FileInputStream("/var/adm/lastlog");
			int num = (int) f.length();
			System.out.println("file Size : " + num);
			// With a 1000-byte file and byteArraySize 100, the skip offset falls in [0, 900).
			int newNum = num - byteArraySize;
			fis.skip(rnd.nextInt(newNum));
			// skip and read may move or fill fewer bytes than asked; any unfilled tail of retValue
			// stays zero.
			fis.read(retValue);
		} finally {
			if (fis != null) {
				fis.close();
			}
		}

		return retValue;
	}

	public byte[] sysLogInfo(int byteArraySize) throws IOException,
			FileNotFoundException {
		Random rnd = new SecureRandom();
		File f = new File("/var/log/syslog");
		byte[] retValue = new byte[byteArraySize];
		FileInputStream fis = null;

		try {
			fis = new FileInputStream("/var/log/syslog");
			// Same random-offset read as sysLastLogInfo; nextInt throws unless the file is longer
			// than byteArraySize.
			fis.skip(rnd.nextInt(((int) f.length() - byteArraySize)));
			fis.read(retValue);
		} finally {
			if (fis != null) {
				fis.close();
			}
		}

		return retValue;
	}

	public byte[] sysMessageLogInfo(int byteArraySize) throws IOException,
			FileNotFoundException {
		Random rnd = new SecureRandom();
		File f = new File("/var/adm/messages");
		byte[] retValue = new byte[byteArraySize];
		FileInputStream fis = null;

		try {
			fis = new FileInputStream("/var/adm/messages");
			int num = (int) f.length();
			System.out.println("file Size : " + num);
			// Throws IllegalArgumentException unless the file is longer than byteArraySize.
			fis.skip(rnd.nextInt(num - byteArraySize));
			fis.read(retValue);
		} finally {
			if (fis != null) {
				fis.close();
			}
		}

		return retValue;
	}

	public byte[] systemLogInfo(int byteArraySize) throws IOException,
			FileNotFoundException {
		byte[] retValue = new byte[byteArraySize];
		FileInputStream fis = null;
		int readCount = 0;
		int seed = 0;

		try {
			fis = new FileInputStream("/var/log/syslog");
			File f = new File("/var/log/syslog");

			// Number of whole chunks; a file shorter than byteArraySize gives 0, and the % below
			// then throws ArithmeticException.
			long writeIdx = f.length() / byteArraySize;
			long sleepTime = System.currentTimeMillis();

			// seed falls in 1..writeIdx. Example: 1000 bytes, size 100, so writeIdx 10; time % 10
			// = 3 gives seed 7.
			seed = (int) (writeIdx - (sleepTime % writeIdx));

			while ((fis.read(retValue) != -1)) {
				System.out.println("System Log[Hex]" + "-[readCount : "
						+ readCount + "] : "
						+ Hex.byteArrayToHex(retValue));

				readCount++;

				// Stops after seed+1 reads, so seed 7 returns bytes 700 to 799; end of file stops
				// earlier, returning the last chunk read.
				if (readCount > seed) {
					break;
				}
			}
		} finally {
			if (fis != null) fis.close();
		}

		return retValue;
	}

	public byte[] systemPropertyEntropy() {
		// A missing property makes new String(null) throw NullPointerException.
		String userName = new String(System.getProperty("user.name"));
		String userDir = new String(System.getProperty("user.dir"));
		String userHome = new String(System.getProperty("user.home"));
		String javaLibPath = new String(System.getProperty("java.library.path"));
		String osArch = new String(System.getProperty("os.arch"));
		String javaVmSpecVersion = new String(
				System.getProperty("java.vm.specification.version"));
		String javaVmName = new String(System.getProperty("java.vm.name"));

		String sysInfo = userName + userDir + userHome + javaLibPath + osArch
				+ javaVmSpecVersion + javaVmName;

		return sysInfo.getBytes();
	}

	public byte[] systemRandomGen(int byteArraySize) {
		byte[] retValue = new byte[byteArraySize];
		FileInputStream fis = null;

		int readCount = 0;

		try {
			try {
				fis = new FileInputStream("/dev/random");

				// Keeps reading until the whole array is filled and stops at end of stream.
				int filled = 0;
				do {
					readCount = fis.read(retValue, filled, byteArraySize - filled);
					if (readCount > 0) {
						filled += readCount;
					}
				} while (readCount != -1 && filled < byteArraySize);
			} catch (FileNotFoundException fnfe) {
				SecureRandom sr = new SecureRandom();
				sr.nextBytes(retValue);
			} catch (IOException ioe) {
				SecureRandom sr = new SecureRandom();
				sr.nextBytes(retValue);
			}
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return retValue;

	}

	public byte[] systemTimeMillisEntropy() {
		return Hex.longToByteArray(System.currentTimeMillis());
	}

	/**
	 * Starts ten threads running TR(0) to TR(9), then calls run on the last Thread directly, which
	 * runs TR(9) on the caller's thread, so this method never returns.
	 */
	public void test() {
		Thread t = null;

		for (int i = 0; i < 10; i++) {
			t = new Thread(new TR(i));
			System.out.println("MyThread-" + (i + 1000));
			t.start();
		}
		if (t != null) {
			t.run();
		}
	}

	/**
	 * Loops forever: ins 5 spins without pausing, and every other value sleeps 10 seconds per
	 * pass, printing any exception and continuing.
	 */
	public class TR implements Runnable {
		public int ins;

		public TR(int ins) {
			this.ins = ins;
		}

		public void run() {
			while (true) {
				if (this.ins == 5) {
					continue;
				} else {
					try {
						Thread.sleep(10000);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
	}
}
