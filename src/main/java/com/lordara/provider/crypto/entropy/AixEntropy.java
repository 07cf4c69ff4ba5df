/*
 * Gathers bytes from the host (/dev/urandom, JVM free memory and clock, system properties, the
 * process id, output of top, ps and netstat, /proc files and random slices of several log files)
 * and mixes some of them through a message digest. The constructor stores the digest in a static
 * field, so it must run before fastMode or slowMode, and the last choice is shared by every
 * instance. fastMode hashes 100 bytes from systemRandomGen, and slowMode hashes a salt built from
 * the pid, memory, properties, time and more random bytes. Both modes refill the buffer from
 * systemRandomGen if anything throws. The remaining methods hand their raw bytes back to the
 * caller, and many also print them to standard output.
 */
package com.lordara.provider.crypto.entropy;

import com.lordara.cryptox.util.Hex;
import com.lordara.provider.crypto.md.SHA1;
import com.lordara.provider.crypto.md.SHA224;
import com.lordara.provider.crypto.md.SHA256;
import com.lordara.provider.crypto.md.SHA384;
import com.lordara.provider.crypto.md.SHA512;
import com.lordara.provider.crypto.random.HashDRBG;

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
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Random;
import java.util.StringTokenizer;

public class AixEntropy
{


	/**
	 * Command run by getCpu; it is public and mutable, so callers can replace it before calling
	 * getCpu.
	 */
	public static String cmdTop = "top -n 2 -b -d 0.2";
	/**
	 * Static, so each constructor call overwrites the digest for all instances; it stays null
	 * until a constructor matches a name.
	 */
	private static transient MessageDigest md;

	/**
	 * Names are matched case-insensitively against five digests. An unmatched name leaves md as it
	 * was, and a null name throws NullPointerException.
	 */
	public AixEntropy(String algorithm)
	{
		if (algorithm.equalsIgnoreCase("SHA1"))
		{ md = new SHA1();}
		if (algorithm.equalsIgnoreCase("SHA224"))
		{md = new SHA224();}
		if (algorithm.equalsIgnoreCase("SHA256"))
		{md = new SHA256();}
		if (algorithm.equalsIgnoreCase("SHA384"))
		{md = new SHA384();}
		if (algorithm.equalsIgnoreCase("SHA512"))
		{md = new SHA512();}
	}


	public class TR implements Runnable
	{

		public int ins = 0;

		public TR(int ins) {
			this.ins = ins;
		}

		@Override
		public void run()
		{
			while(true)
			{
				// With ins 5 the loop spins without sleeping; any other value sleeps 10 seconds
				// per pass, so run never returns either way.
				if(ins != 5)
				{
					try
					{
						Thread.sleep(10000);
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}
			}
			
		}
	}

	/**
	 * Get the process ID (PID) of the current JVM.
	 *
	 * @return the PID, a random positive value if the parsed PID is not positive,
	 *         or 0 if the lookup fails
	 */
	public int getCurrentJVMPid()
	{
		SecureRandom rnd = new SecureRandom();
		// Masking clears the sign bit, so this fallback lies in 0..Integer.MAX_VALUE.
		int randomNum =  rnd.nextInt() & 0x7fffffff;

		try
		{
			// Runtime.exec splits on whitespace, so the shell receives "@$PPID@" as its script.
			// $PPID expands to the shell's parent, this JVM, and the shell reports the unknown
			// command on stderr with the pid between @ markers.
			Process p = Runtime.getRuntime().exec("/bin/sh -c @$PPID@");

			InputStream stderr = p.getErrorStream();
			BufferedReader br = new BufferedReader(
					new InputStreamReader(stderr));

			String line = br.readLine();

			// The first token is the text before the first '@' and the second is the pid; for a
			// line such as "sh: @4321@: not found" the result is 4321. A null line throws here and
			// the catch returns 0.
			StringTokenizer st = new StringTokenizer(line, "@");

			if (st.hasMoreTokens())
			{
				String strNum = st.nextToken(); // skip
				strNum = st.nextToken();
				int number = Integer.parseInt(strNum);
				if (number > 0) { randomNum = number; }
			}

		}
		catch (Exception e){randomNum = 0;}

		return randomNum;
	}
	
	public byte[] getCpu()
	{
		double cpuDouble = 0;
		try
		{
			String cmd = cmdTop;

			Process process = Runtime.getRuntime().exec(cmd);
			InputStream is = process.getInputStream();
			InputStreamReader isr = new InputStreamReader(is);
			BufferedReader br = new BufferedReader(isr);

			// skip until three empty lines have been read
			int i = 0;
			while (i < 3)
			{
				// A null line at end of output throws NullPointerException, which the catch turns
				// into -1.
				if (br.readLine().length() < 1)
				{
					i++;
				}
			}

			// After the third empty line, two more lines are skipped and the next one is parsed.
			br.readLine();
			br.readLine();

			String line = br.readLine();
			System.out.println("Parsing line " +line);

			// Keeps the text before the first '%', splits it on spaces and parses the last token,
			// so "Cpu(s): 12.5%us" gives 12.5.
			String[] parts = line.split("%");
			System.out.println("Parsing fragment " + parts[0]);

			parts = parts[0].split(" ");
			cpuDouble = Double.parseDouble(parts[parts.length-1]);
		}
		catch (Exception e) {
			cpuDouble = -1;
			System.out.println("Command failed!");
		}

		// The cast truncates, so 12.5 becomes 12, and a failed parse encodes -1.
		byte[] cpuInfo = Hex.longToByteArray((long)cpuDouble);

		System.out.println("CPU Info :"+Hex.byteArrayToHex(cpuInfo));
		return cpuInfo;
	}
	
	public byte[] pidInfo() throws IOException
	{
		byte[] readBuff = new byte[100];
		
		String[] cmd = {"bash","-c","ps -ef|grep find"};
		// A single read of at most 100 bytes; shorter output leaves the rest of the buffer zero.
		Runtime.getRuntime().exec(cmd).getInputStream().read(readBuff);
		return readBuff;
	}
	
	
	public byte[] currentProcessStatusInfo() throws IOException, FileNotFoundException
	{
		byte[] currentOfProcessStatusInfo = null;
		
		// A failed pid lookup gives 0, so the path becomes /proc/0/status.
		String currentJvmPid = Integer.toString(getCurrentJVMPid());
			  
		BufferedReader in = null;
		FileReader fr = null;
		
		try
		{
			fr = new FileReader("/proc/"+currentJvmPid+"/status");
			in = new BufferedReader(fr);
			String inStr = " ";
			while((inStr = in.readLine()) != null)
			{
				System.out.println("Current Process Status Info = "+inStr);
				// Each line overwrites the last, so only the final line's bytes (default charset)
				// are returned; an empty file returns null.
				currentOfProcessStatusInfo = inStr.getBytes();
			}
			return currentOfProcessStatusInfo;
		}
		finally
		{
			// Streams are closed only when both were opened; if the FileReader constructor throws,
			// both are still null.
			if(in != null && fr != null)
			{try{in.close(); fr.close();}catch(IOException e){e.printStackTrace();}}
		}
		
		
		
	}
	

	public byte[] currentProcessStatInfo() throws IOException, FileNotFoundException
	{
		
		byte[] currentOfProcessStatInfo = null;
		
		String currentJvmPid = Integer.toString(getCurrentJVMPid());
	    System.out.println("Current Process ID Info = "+currentJvmPid);
	    
		BufferedReader in = null;
		FileReader fr = null;
		
		try
		{
			fr = new FileReader("/proc/"+currentJvmPid+"/stat");
			in = new BufferedReader(fr);
			String inStr = " ";
			while((inStr = in.readLine()) != null)
			{
				System.out.println("Current Process Stat Info = "+inStr);
				// As in currentProcessStatusInfo, only the last line read is kept.
				currentOfProcessStatInfo = inStr.getBytes();
			}
			return currentOfProcessStatInfo;
		}
		finally 
		{	
			if(in != null && fr != null)
			{try{in.close(); fr.close();}catch(IOException e){e.printStackTrace();}}
		}
	}
	
	
	public byte[] diskInfo(int readSize) throws IOException, FileNotFoundException
	{
		Random rand = new SecureRandom();
		File f1 = new File("/etc/diskinfo");
		
		
        byte[] b = new byte[readSize];
        FileInputStream fis = null;
        try 
        {
            fis = new FileInputStream("/etc/diskinfo");
            // The length is cast to int. nextInt needs fileSize - readSize to be positive,
            // otherwise IllegalArgumentException propagates; for a 1000-byte file and readSize 100
            // the offset is 0..899, so the read stays inside the file.
            int fileSize = (int)f1.length();
            System.out.println("file Size : "+fileSize);
            fileSize = fileSize-readSize;
            System.out.println("File Size : "+fileSize);
            int readPosition = rand.nextInt(fileSize);
            System.out.println("skipPosition : "+readPosition);
            fis.skip(readPosition);
            // One read call; if fewer bytes arrive, the tail of b stays zero.
            fis.read(b);
            System.out.println("System Disk Info Log[Hex]-[readPosition : "+ readPosition+"] : "+Hex.byteArrayToHex(b));
            System.out.println("File Size : "+ fileSize);
        }
        finally
        {
        	if(fis != null)
        	{try{fis.close();}catch(IOException e){e.printStackTrace();}}
        }
        
        return b;
	}
	
	
	public byte[] sysMailLogInfo(int readSize) throws IOException, FileNotFoundException
	{
		Random rand = new SecureRandom();
		File f1 = new File("/var/adm/syslog/mail.log");
		
		
        byte[] b = new byte[readSize];
        FileInputStream fis = null;
        try 
        {
            fis = new FileInputStream("/var/adm/syslog/mail.log");
            int fileSize = (int)f1.length();
            System.out.println("file Size : "+fileSize);
            // Same range rule as diskInfo: the file must be longer than readSize.
            int readPosition = rand.nextInt((fileSize-readSize));
            System.out.println("skipPosition : "+readPosition);
            fis.skip(readPosition);
            fis.read(b);
            System.out.println("System Mail Log[Hex]-[readPosition : "+ readPosition+"] : "+Hex.byteArrayToHex(b));
        }
        finally
        {
        	if(fis != null)
        	{try{fis.close();}catch(IOException e){e.printStackTrace();}}
        }
        
        return b;
	}
	
	
	public byte[] shutdownLogInfo(int readSize) throws IOException, FileNotFoundException
	{
		Random rand = new SecureRandom();
		File f1 = new File("/etc/shutdownlog");
		
		
        byte[] b = new byte[readSize];
        FileInputStream fis = null;
        try 
        {
            fis = new FileInputStream("/etc/shutdownlog");
            int fileSize = (int)f1.length();
            System.out.println("file Size : "+fileSize);
            fileSize = fileSize-readSize;
            System.out.println("File Size : "+fileSize);
            // Offset lies in 0..fileSize-readSize-1.
            int readPosition = rand.nextInt(fileSize);
            System.out.println("skipPosition : "+readPosition);
            fis.skip(readPosition);
            fis.read(b);
            System.out.println("System Shutdown Log[Hex]-[readPosition : "+ readPosition+"] : "+Hex.byteArrayToHex(b));
            System.out.println("File Size : "+ fileSize);
        }
        finally
        {
        	if(fis != null)
        	{try{fis.close();}catch(IOException e){e.printStackTrace();}}
        }
        
        return b;
	}
	
	
	public byte[] ptyDaemonLogInfo(int readSize) throws IOException, FileNotFoundException
	{
		Random rand = new SecureRandom();
		File f1 = new File("/var/adm/ptydaemonlog");
		
		
        byte[] b = new byte[readSize];
        FileInputStream fis = null;
        try 
        {
            fis = new FileInputStream("/var/adm/ptydaemonlog");
            int fileSize = (int)f1.length();
            System.out.println("file Size : "+fileSize);
            // Same range rule: the file must be longer than readSize.
            int readPosition = rand.nextInt((fileSize-readSize));
            System.out.println("skipPosition : "+readPosition);
            fis.skip(readPosition);
            fis.read(b);
            System.out.println("System ptyDaemon Log[Hex]-[readPosition : "+ readPosition+"] : "+Hex.byteArrayToHex(b));
        }
        finally
        {
        	if(fis != null)
        	{try{fis.close();}catch(IOException e){e.printStackTrace();}}
        }
        
        return b;
	}
	
	
	public byte[] wtmpLogInfo(int readSize) throws IOException, FileNotFoundException
	{
		Random rand = new SecureRandom();
		File f1 = new File("/var/adm/wtmp");
		
		
        byte[] b = new byte[readSize];
        FileInputStream fis = null;
        try 
        {
            fis = new FileInputStream("/var/adm/wtmp");
            int fileSize = (int)f1.length();
            System.out.println("file Size : "+fileSize);
            fileSize = fileSize-readSize;
            // Same range rule: the file must be longer than readSize.
            int readPosition = rand.nextInt(fileSize);
            System.out.println("skipPosition : "+readPosition);
            fis.skip(readPosition);
            fis.read(b);
            System.out.println("Wtmp Log[Hex]-[readPosition : "+ readPosition+"] : "+Hex.byteArrayToHex(b));
        }
        finally
        {
        	if(fis != null)
        	{try{fis.close();}catch(IOException e){e.printStackTrace();}}
        }
        
        return b;
	}
	
	public byte[] systemPropertyEntropy()
	{
		// new String(null) throws NullPointerException, so all seven properties must be set.
		String s1  = new String(System.getProperty("user.name"));
		String s2  = new String(System.getProperty("user.dir"));
		String s3  = new String(System.getProperty("user.home"));
		String s4  = new String(System.getProperty("java.library.path"));
		String s5  = new String(System.getProperty("os.arch"));
		String s6  = new String(System.getProperty("java.vm.specification.version"));
		String s7  = new String(System.getProperty("java.vm.name"));
		
		
		// Concatenated with no separators and encoded with the default charset.
		return new StringBuffer().append(s1).append(s2).append(s3).append(s4).append(s5).append(s6).append(s7).toString().getBytes();
	}

	public byte[] systemRandomGen(int bufLength)
	{
		byte[] bufRandomGen = null;
		FileInputStream fis = null;
		
		
		try 
		{
			// Allocated before the file is opened so the fallback below has a buffer to fill.
			bufRandomGen = new byte[bufLength];
			fis = new FileInputStream("/dev/urandom");
			int len = -1;
			// read again until the buffer is full or the stream ends
			int filled = 0;
		    // Loops because read may return fewer bytes than requested; it stops once the buffer
		    // is full or the stream ends.
		    while (filled < bufLength && (len = fis.read( bufRandomGen, filled, bufLength - filled )) != -1) {
		    	filled += len;
		    }
		}
		catch (FileNotFoundException e) 
		{
			try 
			{
				// Fallback fills the same buffer from a SHA224 HashDRBG; any failure there becomes
				// a RuntimeException.
				HashDRBG rand = new HashDRBG("SHA224");
				rand.nextBytes(bufRandomGen);
			}
			catch(Exception e1){throw new RuntimeException("can not used SystemRandom for Entropy");}
		} 
		catch (IOException e) 
		{
			try 
			{
				HashDRBG rand = new HashDRBG("SHA224");
				rand.nextBytes(bufRandomGen);
			}
			catch(Exception e1){throw new RuntimeException("can not used SystemRandom for Entropy");}
		}
		finally
		{
			if(fis != null){
				try {
					fis.close();  
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
			
		return bufRandomGen;
	}
	
	public byte[] memoryEntropy()
	{
		Runtime runtime = Runtime.getRuntime();

		long freeMemsize = 0;
		freeMemsize = runtime.freeMemory();

		// Free heap at the moment of the call, as 8 bytes.
		return Hex.longToByteArray(freeMemsize);
	}
	
	public byte[] systemTimeMillisEntropy()
	{
		long currentTimeMills = System.currentTimeMillis();
		return Hex.longToByteArray(currentTimeMills);
	}
	
	public void test()
	{
		Thread t = null;
		for(int i=0; i<10; i++)
		{	
			// Starts ten threads with TR(0) to TR(9).
			t = new Thread(new TR(i));
			System.out.println("MyThread-"+(1000+i));
			t.start();
		}
		
		// Runs the last TR (ins 9) on the calling thread; its loop never ends, so test does not
		// return.
		if(t != null){t.run();}
		
	}
	
	public ByteBuffer fastMode(int mode, int buflen, int hashbuflen)
	{
		// The digest must fit in buflen, or put throws BufferOverflowException and the catch path
		// fills the buffer instead.
		ByteBuffer bb = ByteBuffer.allocate(buflen);
		

		try 
		{
			byte[] seed = null;
			byte[] dBuf = null;

			seed = systemRandomGen(100);
			dBuf = md.digest(seed);

			bb.put(dBuf);
			// Rewinding lets mode 1 read the digest from position 0.
			bb.rewind();

			if(mode == 1)
			{
				// Example: buflen 64, hashbuflen 32 gives tailLen 32. get copies buffer bytes
				// 0..31 into seed[0..32), the loop XORs seed[32..64) into seed[0..32), and put
				// writes seed[32..64) at positions 32..63. Sizes beyond the 100-byte seed throw
				// and take the catch path.
				int tailLen = buflen-hashbuflen;

				bb.get(seed, 0, hashbuflen);


				for(int i=0; i<tailLen; i++)
				{
					seed[i] ^= seed[i+tailLen];
				}

				bb.put(seed, hashbuflen, tailLen);
			}
		} 
		catch (Exception e) 
		{
			// clear resets position and limit, so all buflen bytes are overwritten with fresh
			// systemRandomGen output.
			bb.clear();
			bb.put(systemRandomGen(buflen));
		} 
		
		
		// Position back to 0 so the caller reads from the start.
		bb.rewind(); //for random value 


		
		return bb;
	}
	
	public ByteBuffer slowMode(int mode, int buflen, int hashbuflen)
	{
		ByteBuffer bb = ByteBuffer.allocate(buflen);
		
		try
		{	
				
			byte[] seed = null;
			byte[] dBuf = null;
			byte[] salt = null;
			byte[] sb = null;
			
			
			seed = systemRandomGen(100); // Bytes
			
			
			// The salt joins the 4-byte pid, free memory, property string, time and 100 random
			// bytes, each turned into a String with the default charset and back to bytes.
			salt = new StringBuffer().append(new String(getCurrentJVMPid(getCurrentJVMPid())))
								   	 .append(new String(memoryEntropy()))
								   	 .append(new String(systemPropertyEntropy()))
								   	 .append(new String(systemTimeMillisEntropy()))
								   	 .append(new String(systemRandomGen(100))).toString().getBytes();
						
			// A null md throws NullPointerException here, which leads to the systemRandomGen
			// fallback.
			dBuf = md.digest(salt);
			
			bb.put(dBuf);
			bb.rewind();
	
			sb = new byte[salt.length];
			
			for(int i=0; i<sb.length; i++) { sb[i]=0;}
			
			// The salt reference is swapped for bytes of an equally long run of zero chars; the
			// digest was already taken, so bb is unaffected.
			salt = new String(sb).getBytes();
			sb = null;
			
			if(mode == 1)
			{
				// Same folding as in fastMode, with the same size rules.
				int tailLen = buflen-hashbuflen;
	
				bb.get(seed, 0, hashbuflen);
	
				for(int i=0; i<tailLen; i++)
				{
					seed[i] ^= seed[i+tailLen];
				}
	
				bb.put(seed, hashbuflen, tailLen);
			}
		}
		catch (Exception e)
		{
			bb.clear();
			bb.put(systemRandomGen(buflen));
		}
		
		bb.rewind();
		
		return bb;
	}
	
	public ByteBuffer normalMode(int mode, int buflen, int hashbuflen)
	{
		// Delegates to fastMode with the same arguments.
		return fastMode(mode, buflen, hashbuflen);
	}
	
	public void networkIpTcpUdpEntropy() throws SocketException,IOException 
	{
		String cmd = "bash -c netstat -n";
		// Runtime.exec splits this string on whitespace into four arguments.
		Process process = Runtime.getRuntime().exec(cmd);
		InputStream Error = process.getInputStream();
		InputStream Input = process.getErrorStream(); 
		String message="";  
		while(true) 
		{ 
			// Reads the process's standard output byte by byte, appending each byte as one char.
			int intMessage = Error.read(); 
			if(intMessage==-1) break;  
			message += (new Character((char)intMessage)).toString(); 
		}  
		while(true) 
		{
			// Drains standard error until it ends.
			int intMessage = Input.read(); 
			if(intMessage==-1) break;  
			Error.close();  
		} 
		Input.close();
		BufferedReader reader = new BufferedReader(new StringReader(message));  
		System.out.println("MAC Address Test0");
		while(true) 
		{ 
			String line = reader.readLine(); 
			if(line == null) break;  
			// Prints the text after the first colon of each line starting with "Physical Address";
			// nothing is returned.
			if(line.trim().startsWith("Physical Address")) 
			{ 
				String macAddress = line.substring(line.indexOf(":")+1, line.length()).trim();
				
				System.out.println("MAC Address : "+macAddress);
			 
			}
		}

	}
	
	public byte[] getCurrentJVMPid(int pid)
	{
	     byte[] buffer = new byte[4];
	       // Big-endian: pid 12345 (0x3039) gives {0x00, 0x00, 0x30, 0x39}.
	       buffer[0] = (byte)((pid & 0xFF000000) >>> 24);
	       buffer[1] = (byte)((pid & 0x00FF0000) >>> 16);
	       buffer[2] = (byte)((pid & 0x0000FF00) >>> 8);
	       buffer[3] = (byte)((pid & 0x000000FF) >>> 0);

	      return buffer;
	}

}
