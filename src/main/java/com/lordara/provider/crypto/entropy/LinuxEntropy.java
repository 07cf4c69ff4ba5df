package com.lordara.provider.crypto.entropy;

import com.lordara.cryptox.util.Hex;
import com.lordara.provider.crypto.md.SHA1;
import com.lordara.provider.crypto.md.SHA224;
import com.lordara.provider.crypto.md.SHA256;
import com.lordara.provider.crypto.md.SHA384;
import com.lordara.provider.crypto.md.SHA512;

import java.io.BufferedReader;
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
import java.util.Random;
import java.util.StringTokenizer;

/**
 * Linux entropy sources: command output, /proc, JVM memory, system properties, time and
 * /dev/urandom. fastMode, normalMode and slowMode hash these into a buffer.
 */
public class LinuxEntropy{

	public static String cmdTop = "top -n 2 -b -d 0.2";

	/**
	 * Static, so the algorithm from the most recently constructed instance applies to every
	 * instance.
	 */
	private static transient MessageDigest md=null;
	public LinuxEntropy(String strHashAlg){
		// The comparison ignores case but not hyphens, so "SHA-256" matches nothing and leaves md
		// as it was.
		if(strHashAlg.equalsIgnoreCase("SHA1")){
			md = new SHA1();
		}
		if(strHashAlg.equalsIgnoreCase("SHA224")){
			md = new SHA224();
		}
		if(strHashAlg.equalsIgnoreCase("SHA256")){
			md = new SHA256();
		}
		if(strHashAlg.equalsIgnoreCase("SHA384")){
			md = new SHA384();
		}
		if(strHashAlg.equalsIgnoreCase("SHA512")){
			md = new SHA512();
		}
	}

	//1.Linux 에서 Body Poulation/Top 정보 Entropy 수집
	public byte[] getCpu() {
		// Stays -1 if running top or parsing its output fails. The cast to long later drops the
		// fraction, so 12.7 becomes 12.
		double cpu = -1;

		try {
			//top에 리눅스의 정보를 수집하는 프로그램. top을 실행하면 그 프로그램이 수행된다.
			//n은 반복횟수 (n 2 : 2회) , b은 batch 모드 / + ctrl c 로 중단하기 전까지 top 정보를 화면에 보여줌
			//d은 top 수행 시 딜레이가 필요한데 인터벌(초)을 줄 수 있음.
			String cmd=cmdTop;
			Process p=Runtime.getRuntime().exec(cmd);

			InputStream is_top = p.getInputStream();
			InputStreamReader isr_top = new InputStreamReader(is_top);
			BufferedReader br_top = new BufferedReader(isr_top);

			String line_top_empty;
			int i=0;
			String line_top_cpu;
			// Skips lines until three empty lines have been seen, to reach top's second batch
			// iteration.
			while(i<3){
				line_top_empty=br_top.readLine();
				if(line_top_empty.length()<1)i++; //빈 Line 3개까지 불필요한 Line 떨구기
			}

			line_top_cpu=br_top.readLine(); //첫번째 Line 입수
			line_top_cpu=br_top.readLine(); //두번째 Line 입수

			line_top_cpu=br_top.readLine(); //세번째 Line에서 %cpu 만 재료로 끌고와주기
			// The value is the last space-separated word before the first '%' on the line.
			String []tmpc1 = line_top_cpu.split("%");
			String []tmpc2= tmpc1[0].split(" ");

			String cpu_string=tmpc2[tmpc2.length-1];

			cpu=Double.parseDouble(cpu_string);
		}
		catch(Exception e) {
		}
		return Hex.longToByteArray((long)cpu);
	}

	//2.Linux 에서 PID 정보 Entropy 수집 pidInfo() 메소드 테스트용
	public byte[] pidInfo() throws IOException {
		byte[] pid = new byte[100];

		String[] command = new String[]{"bash","-c", "ps -ef|grep find"};
		Process p = Runtime.getRuntime().exec(command);

		InputStream is = p.getInputStream();
		// A single read of up to 100 bytes. Bytes not filled remain zero.
		is.read(pid);
		return pid;
	}

	//3.Linux 에서 Memory 정보 Entropy 수집
	public byte[] memoryEntropy()
	{
		Runtime runtime = Runtime.getRuntime();

		long memory = 0L;
		long temp=0L;
		try
		{
			//자바 프로세스(프로그램인 Entropy)가 인식한 자바 가상 머신의 사용 가능한 빈 메모리량을 바이트 단위로 리턴
			//getRuntime() : Entropy 프로그램과 연결된 Runtime 객체 반환
			temp = runtime.freeMemory();
			memory=temp;
		}
		catch(NumberFormatException e)
		{
		}
		return Hex.longToByteArray(memory);
	}

	// 4.Linux 에서 System Property 정보 Entropy 수집
	public byte[] systemPropertyEntropy(){
		String temp1 = new String(System.getProperty("user.name"));
		String temp2 = new String(System.getProperty("user.dir"));
		String temp3 = new String(System.getProperty("user.home"));
		String temp5 = new String(System.getProperty("java.library.path"));
		String temp6 = new String(System.getProperty("os.arch"));
		String temp7 = new String(System.getProperty("java.vm.specification.version"));

		String temp9 = new String(System.getProperty("java.vm.name"));

		String temptt= temp1+temp2+temp3+temp5+temp6+temp7+temp9;
		byte[]ttt = new byte[10];
		byte[]result = temptt.getBytes();
		System.arraycopy(result, 0, ttt, 0, 10);


		return result;
	}

	// 5.Linux 에서 System time(ms) 정보 Entropy 수집
	public byte[] systemTimeMillisEntropy(){
		long timemillis = System.currentTimeMillis();
		return Hex.longToByteArray(timemillis);
	}

	// 6.Linux System Random Gen 생성 (in OS)
	public byte[] systemRandomGen(int len) {
		byte[] byteArr = null;
		FileInputStream fis = null;
		try {
			// Reads until len bytes are filled or the stream ends.
			fis = new FileInputStream("/dev/urandom");
			byte[] bytes = new byte[len];
			int readByte = 0;
			int filled = 0;
			do {
				readByte = fis.read(bytes, filled, len - filled);
				if (readByte > 0) filled += readByte;
				byteArr = bytes;

			} while (readByte != -1 && filled < len);
			fis.close();
			return byteArr;
		}
		catch (FileNotFoundException e) {
			// Falls back to SecureRandom when /dev/urandom is missing or a read fails.
			byteArr = new byte[len];
			new SecureRandom().nextBytes(byteArr);
			return byteArr;
		}
		catch (IOException e) {
			byteArr = new byte[len];
			new SecureRandom().nextBytes(byteArr);
			return byteArr;
		}
		finally {
			if (fis != null) {
				try {
					fis.close();
				}
				catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	// 7.Linux LocalArea Netword Interface 네트워크 Entropy 수집
	public void networkIpTcpUdpEntropy() throws SocketException, IOException{

		Process process =
				Runtime.getRuntime().exec("bash -c netstat -n");

		InputStream is = process.getInputStream();
		InputStream err = process.getErrorStream();
		String commandResult = "";

		//Command의 실행 결과 Stream을 문자열로 변환합니다.
		int read;
		while ((read = is.read()) != -1) {
			commandResult += new Character((char)read).toString();
		}

		//Error Stream을 끝까지 읽어 낸다
		while ((read = err.read()) != -1) {
			is.close();

		}
		err.close();

		BufferedReader conDataBR =
				new BufferedReader(new StringReader(commandResult));
		String line;
		while ((line=conDataBR.readLine())!=null) {
			if (line.trim().startsWith("Physical Address")) {
				line = line.substring(line.indexOf(":") + 1, line.length()).trim();

			}
		}
	}

	// 8.Linux Current Process Foot Prints 수집(입/출력 IO시간, 시스템 호출 횟수 등등)
	public byte[] currentProcessStatInfoEntropy() {

		BufferedReader br = null;
		FileReader fr = null;
		String line = null;
		byte[] stat=null;
		try {
			String pid=Integer.toString(getCurrentJVMPid());

			fr = new FileReader("/proc/"+pid+"/stat");
			br = new BufferedReader(fr);
			// Only the last line read is kept.
			while ((line = br.readLine()) != null ) {
				stat = line.getBytes();
			}
			br.close();
			fr.close();
		}catch(Exception e){
			// Any failure substitutes 100 random bytes.
			stat = systemRandomGen(100);
		}finally {
			if(br!=null && fr != null){
				try {
					br.close();
					fr.close();
				}
				catch (IOException e) {
					e.printStackTrace();
				}
			}

		}
		return stat;
	}
	public byte[] currentProcessStatusInfo()throws IOException, FileNotFoundException{
		String pid=Integer.toString(getCurrentJVMPid());
		FileReader fr = null;
		BufferedReader br = null;
		String line = null;
		byte[] status=null;
		try {
			fr = new FileReader("/proc/"+pid+"/status");
			br = new BufferedReader(fr);
			while ((line = br.readLine()) != null) {
				// Only the last line of the status file is kept.
				status = line.getBytes();
			}
		}
		finally {
			if(br!=null && fr!=null){
				try {
					br.close();
					fr.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return status;
	}

	// 9.Linux 현재 구동되고 있는 JVM PID 생성
	public int getCurrentJVMPid() {
		Random rg = new Random();
		int pid = 0;
		BufferedReader rdr=null;
		InputStream s;
		// A random non-negative default is used when no pid is parsed. Any exception sets 0
		// instead.
		pid = rg.nextInt();
		pid = pid & 0x7FFFFFFF;		

		try
		{
			// The shell's error message carries the expanded $PPID between '@' signs. The second
			// '@'-separated token is taken as the pid.
			Process p = Runtime.getRuntime().exec("/bin/sh -c @$PPID@");
			s = p.getErrorStream();
			String output;
			rdr = new BufferedReader(new InputStreamReader(s));
			output = rdr.readLine();
			StringTokenizer t = new StringTokenizer(output,"@");
			int k = t.countTokens();

			if ( k >= 1 )
			{
				String s1 = t.nextToken();
				s1 = t.nextToken();
				k = Integer.parseInt(s1) ;
				// Only positive parsed values replace the default.
				if ( k > 0 ) {
					pid = k;
				}
			}
		}
		catch (Exception e) {
			pid = 0;
		}

		return pid;
	}

	// 10.PID를 4바이트 배열로 변환
	public byte[] getCurrentJVMPid(int pid)
	{
		// ByteBuffer is big-endian by default, so the bytes are most significant first. For
		// example, 258 gives 00 00 01 02.
		ByteBuffer buf = ByteBuffer.allocate(4);
		buf.putInt(pid);
		buf.order(ByteOrder.BIG_ENDIAN);

		byte[] pidBuff= buf.array();

		return pidBuff;
	}

	//test()에서 실행하는 스레드: ins가 5이면 바쁜 대기, 아니면 10초씩 sleep 반복
	public class TR	implements Runnable{

		public int ins;
		public TR(int ins){
			this.ins = ins;
		}

		@Override
		public void run(){
			while(true){
				if(ins==5)
				{
					for(; ;){

					}
				}

				try	{
					Thread.sleep(10000);
				} catch(Exception e){
					e.printStackTrace();
				}
			}
		}
	}

	public void test(){

		Thread t = null;
		for(int i=0; i< 10; i++){
			t= new Thread(new TR(i));
			t.start();
		}

		if(t != null){
			// Runs the last Runnable on the calling thread as well, so test() does not return.
			t.run();
		}
	}


	static public void main(String args[]) throws IOException{
		LinuxEntropy lc= new LinuxEntropy("SHA256");

		lc.pidInfo();
		lc.getCurrentJVMPid();
		lc.memoryEntropy();
		lc.systemPropertyEntropy();
		lc.systemTimeMillisEntropy();
		lc.systemRandomGen(64);
		lc.currentProcessStatInfoEntropy();
	}


	
	/**
	 * 시스템 랜덤 100바이트를 해시하여 allocSize 크기의 엔트로피 버퍼를 만든다.
	 * @param prediction_resist 예측불가능 옵션 활성 여부
	 * @param allocSize 버퍼 크기
	 * @param outputSize 해시 출력 크기
	 */
	public ByteBuffer fastMode(int prediction_resist,int allocSize, int outputSize) 
	{

		ByteBuffer entropyTemporBuffer = ByteBuffer.allocate(allocSize);//할당된 버퍼 사이즈를 갖는 버퍼

		//예측 불가능 옵션 적용 시 XOR 할 길이
		int preResLen = allocSize - outputSize;

		try{
			byte[] linux_py3 = systemRandomGen(100);

			// The digest must fit in allocSize. If it does not, the put throws and the catch path
			// is taken.
			byte[] output =md.digest(linux_py3);

			entropyTemporBuffer.put(output);
			entropyTemporBuffer.rewind();
			if(prediction_resist== 1)
			{
				// Copies the first outputSize bytes over the start of the 100-byte source, so
				// outputSize must not exceed 100.
				entropyTemporBuffer.get(linux_py3,0,outputSize); //outputSize만큼 get을 하고 linux_py3에 옮긴다

				for(int p=0; p< preResLen; p++)
				{
					// XORs byte p with byte p+preResLen. With preResLen 16, bytes 0..15 are mixed
					// with bytes 16..31.
					linux_py3[p] = (byte)(linux_py3[p] ^ linux_py3[p+preResLen]);

				}

				// Fills the rest of the buffer, after the digest, from linux_py3 starting at index
				// outputSize.
				entropyTemporBuffer.put(linux_py3,outputSize,allocSize-(outputSize));

			}

		}
		catch (Exception e)
		{
			// Any exception in the steps above sends control here to fill the buffer from the
			// random source.
			entropyTemporBuffer.clear();
			entropyTemporBuffer.put(systemRandomGen(allocSize));
		}
		return entropyTemporBuffer.rewind();
	}


	/**
	 * fastMode와 동일하게 동작한다.
	 * @param prediction_resist 예측불가능 옵션 활성 여부
	 * @param allocSize 버퍼 크기
	 * @param outputSize 해시 출력 크기
	 */
	public ByteBuffer normalMode(int prediction_resist,int allocSize, int outputSize) 
	{
		// normalMode does the same work as fastMode.
		return 	this.fastMode(prediction_resist,allocSize, outputSize);
	}


	/**
	 * PID, 메모리, System Property, 시간, 프로세스 상태, 시스템 랜덤을 합쳐 해시하여 엔트로피 버퍼를 만든다.
	 * @param prediction_resist 예측불가능 옵션 활성 여부
	 * @param allocSize 버퍼 크기
	 * @param outputSize 해시 출력 크기
	 */
	public ByteBuffer slowMode(int prediction_resist,int allocSize, int outputSize) 
	{
		ByteBuffer entropyTemporBuffer = ByteBuffer.allocate(allocSize);//할당된 버퍼 사이즈를 갖는 버퍼
		//예측 불가능 옵션 적용 시 XOR 할 길이
		int preResLen = allocSize - outputSize;
		String s = "";


		try{
			//엔트로피 합치기
			final byte[] linux_py3 = systemRandomGen(100);
			final byte[] linux = getCurrentJVMPid(getCurrentJVMPid());
			final byte[] linux1 = memoryEntropy();
			final byte[] linux2 = systemPropertyEntropy();
			final byte[] linux_py1 = systemTimeMillisEntropy();
			final byte[] linux_py2 = currentProcessStatInfoEntropy();
			
			// The bytes pass through the default charset into strings and are re-encoded before
			// hashing.
			String linux_ver=new String(linux);
			String linux_ver1=new String(linux1);
			String linux_ver2=new String(linux2);
			String linux_py_ver1=new String(linux_py1);
			String linux_py_ver2=new String(linux_py2);
			// This is a second, separate 100-byte random read, not linux_py3.
			String linux_py_ver3=new String(systemRandomGen(100));

			s = linux_ver+linux_ver1+linux_ver2+linux_py_ver1+linux_py_ver2+linux_py_ver3;
			byte hashSrc[] = s.getBytes();
			final byte[] output = md.digest(hashSrc);
			entropyTemporBuffer.put(output);

			entropyTemporBuffer.rewind();
			final int hashSrcLen = hashSrc.length;
			byte[] hashSrc0 = new byte[hashSrcLen]; 

			for(int i=0; i< hashSrcLen; i++)
			{
				hashSrc0[i]=0x00;
			}
			String c= new String(hashSrc0);

			if(prediction_resist== 1)
			{
				// Same tail mixing as fastMode, so outputSize must again not exceed 100.
				entropyTemporBuffer.get(linux_py3,0,outputSize); //outputSize만큼 get을 하고 linux_py3에 옮긴다

				for(int p=0; p< preResLen; p++)
				{
					linux_py3[p] = (byte)(linux_py3[p] ^ linux_py3[p+preResLen]);

				}

				entropyTemporBuffer.put(linux_py3,outputSize,allocSize-(outputSize));

			}


		}
		catch (Exception e)
		{
			entropyTemporBuffer.clear();
			entropyTemporBuffer.put(systemRandomGen(allocSize));
		}
		return entropyTemporBuffer.rewind();

	}
}
