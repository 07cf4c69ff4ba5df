package com.lordara.provider.crypto.entropy;

import com.lordara.provider.crypto.SelfTest;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Gathers OS entropy for the running platform and hashes it into a buffer of the requested length
 * (more when prediction resistance is on).
 */
public class Entropy
{

	/**
	 * Read once when the class loads. Each platform branch below matches on a name prefix.
	 */
	private static String REALTIME_OS = System.getProperty("os.name");
	private static final int FAST_MODE = 0;
	private static final int NORMAL_MODE = 1;
	private static final int SLOW_MODE = 2;

	private static final String SOLARIA_OSNAME = "SunOS";
	private static final String WIN_OSNAME = "Windows";
	private static final String LINUX_OSNAME = "Linux";
	private static final String AIX_OSNAME ="AIX";
	private static final String HP_OSNAME= "HP-UX";

	//APT 엔트로피 결과물
	public ByteBuffer generatedEntropy=null;
	//Windows에서 생성되는 OS에서 생성되는 엔트로피 데이터를 담을 VO 데이터
	public WindowsEntropy we = null;
	public LinuxEntropy le = null;
	public SolarisEntropy se =null;
	public HpEntropy he=null;
	public AixEntropy ae=null;


	/**
	  *
	  * @param entropyLength		엔트로피 출력 길이
	  * @param requestMode		생성 모드
	  * @param entropyData		미사용
	  * @param selftestStateCottun	자체 정치 상태 값
	  * @param strHashAlg		엔트로피 생성 시 사용 할 해시 알고리즘 종류
	  * @param prediction_resist	예측불가능 옵션 활성 여부
	  * @return				생성된 엔트로피 데이터
	  */
	public ByteBuffer entropyCollectionOfOS(final int entropyLength,	//엔트로피 출력 데이터 길이
							final int requestMode ,		//모드설정
							final int entropyData,			//두번째 엔트로피 소스
							final int selftestStateCottun, //자가테스트 상태
							final String strHashAlg,
							final int prediction_resist)
	{
		int outputSize = 0;
		//SelfTest상태 획득.
		int selftestState = SelfTest.getState();
		// Starts in the lowest mode until the self-test state and the request are checked.
		int _requestMode = FAST_MODE; //최소 FAST_MODE


		try
		{

			//자가테스트 실패 시 SLOW_MODE로 강제 변경
			if(selftestState == 3 )	//자가테스트 실패 상태면
			{
				_requestMode = SLOW_MODE;
			}
			else
			{
				_requestMode = requestMode;


				// Any request other than NORMAL_MODE (1) or SLOW_MODE (2) falls back to FAST_MODE
				// (0).
				if(_requestMode != SLOW_MODE && _requestMode != NORMAL_MODE)
					_requestMode = FAST_MODE;


			}


			//SelfTest상태값 유효성 체크
			if(entropyLength > selftestStateCottun){
				System.out.println("Input Error of Request Output Entropy Length");
			}

			
			//해시알고리즘 종류에 따라서 기본 해시출력 비트를 설정한다.
			if(strHashAlg.equals("SHA1") || strHashAlg.equals("SHA-1")){
				outputSize = 20;
			}

			if(strHashAlg.equals("SHA224") || strHashAlg.equals("SHA-224")){
				outputSize = 28;
			}

			if(strHashAlg.equals("SHA256") || strHashAlg.equals("SHA-256")){
				outputSize = 32;
			}

			if(strHashAlg.equals("SHA384") || strHashAlg.equals("SHA-384") ){
				outputSize = 48;
			}

			if(strHashAlg.equals("SHA512") || strHashAlg.equals("SHA-512")){
				outputSize = 64;
			}

			//예측불가능 성질 적용
			int addLength = entropyLength;
			
			//예측 불가능 옵션이 1(Enable) 경우
			if(prediction_resist == 1) {
				// Adds half again using integer division. For example, 32 becomes 48 and 33
				// becomes 49.
				addLength += (addLength/2);
			}
			generatedEntropy = ByteBuffer.allocate(addLength);	// addLength Size를 갖는 ByteBuffer를 생성한다.
			generatedEntropy.rewind();	//생성된 버퍼를 rewind한다.


			// Prefix match, so names such as "Windows 10" select this branch. If no branch
			// matches, an exception is thrown.
			if(!REALTIME_OS.startsWith(WIN_OSNAME) && !REALTIME_OS.startsWith(LINUX_OSNAME) && !REALTIME_OS.startsWith(SOLARIA_OSNAME)
					&& !REALTIME_OS.startsWith(HP_OSNAME) && !REALTIME_OS.startsWith(AIX_OSNAME))
				throw new IllegalStateException("Unsupported OS " + REALTIME_OS);
			if(REALTIME_OS.startsWith(WIN_OSNAME))
			{
				we = new WindowsEntropy(strHashAlg);
				switch(_requestMode){
				case FAST_MODE:
					generatedEntropy.put(we.fastMode(prediction_resist,addLength,outputSize));
					break;
				case NORMAL_MODE:
					generatedEntropy.put(we.normalMode(prediction_resist,addLength,outputSize));
					break;
				case SLOW_MODE:
					generatedEntropy.put(we.slowMode(prediction_resist,addLength,outputSize));
					break;
				default:
					System.out.println("["+_requestMode+"]Illegal Mode Opeation "+ REALTIME_OS);
					break;
				}
			}
			if(REALTIME_OS.startsWith(LINUX_OSNAME))
			{
				le = new LinuxEntropy(strHashAlg);
				switch(_requestMode){
				case FAST_MODE:
					generatedEntropy.put(le.fastMode(prediction_resist,addLength,outputSize));
					break;
				case NORMAL_MODE:
					generatedEntropy.put(le.normalMode(prediction_resist,addLength,outputSize));
					break;
				case SLOW_MODE:
					generatedEntropy.put(le.slowMode(prediction_resist,addLength,outputSize));
					break;
				default:
					System.out.println("["+_requestMode+"]Illegal Mode Opeation "+ REALTIME_OS);
				}
			}

			if(REALTIME_OS.startsWith(SOLARIA_OSNAME))
			{
				se = new SolarisEntropy(strHashAlg);
				switch(_requestMode){
				case FAST_MODE:
					generatedEntropy.put(se.fastMode(prediction_resist,addLength,outputSize));
					break;
				case NORMAL_MODE:
					generatedEntropy.put(se.normalMode(prediction_resist,addLength,outputSize));
					break;
				case SLOW_MODE:
					generatedEntropy.put(se.slowMode(prediction_resist,addLength,outputSize));
					break;
				default:
					System.out.println("["+_requestMode+"]Illegal Mode Opeation "+ REALTIME_OS);
				}
			}
			if(REALTIME_OS.startsWith(HP_OSNAME))
			{
				he = new HpEntropy(strHashAlg);
				switch(_requestMode){
				case FAST_MODE:
					generatedEntropy.put(he.fastMode(prediction_resist,addLength,outputSize));
					break;
				case NORMAL_MODE:
					generatedEntropy.put(he.normalMode(prediction_resist,addLength,outputSize));
					break;
				case SLOW_MODE:
					generatedEntropy.put(he.slowMode(prediction_resist,addLength,outputSize));
					break;
				default:
					System.out.println("["+_requestMode+"]Illegal Mode Opeation "+ REALTIME_OS);
				}
			}

			if(REALTIME_OS.startsWith(AIX_OSNAME))
			{
				ae = new AixEntropy(strHashAlg);
				switch(_requestMode){
				
				case FAST_MODE:
					generatedEntropy.put(ae.fastMode(prediction_resist,addLength,outputSize));
					break;
				case NORMAL_MODE:
					generatedEntropy.put(ae.normalMode(prediction_resist,addLength,outputSize));
					break;
				case SLOW_MODE:
					generatedEntropy.put(ae.slowMode(prediction_resist,addLength,outputSize));
					break;
				default:
					System.out.println("["+_requestMode+"]Illegal Mode Opeation "+ REALTIME_OS);
				}
			}
		}
		catch (Exception ex)
		{
			// The exception is printed and rethrown, so no partially filled buffer is returned.
			ex.printStackTrace();
			throw new IllegalStateException(ex);
		}

		// Rewinds so the caller reads from position 0 rather than from after the last put.
		generatedEntropy.rewind();
		return generatedEntropy;
	}

	public final void zeroize()
	{
		// The old buffer's bytes are overwritten before the field is replaced.
		if(generatedEntropy != null)
			Arrays.fill(generatedEntropy.array(), (byte)0);
		generatedEntropy = ByteBuffer.allocate(0);
	}
}
