/*
 * Splits an SMS byte array into consecutive PDUs during construction. Each PDU is parsed at the
 * current offset, and the offset then moves forward by one byte plus that PDU's declared length.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Sms 메시지를 담는 list<pdu> 클래스
 */
public class PduList {

    public byte[] data;
    public List<SmsPdu> pdus;

    public PduList(byte[] input) {
        data = input;
        pdus = parsePdus();
    }

    /**
     * pdu 를 하나씩 parse 한다.
     * @return List<SmsPdu>
     */
    public final List<SmsPdu> parsePdus() {
        List<SmsPdu> result = new ArrayList<SmsPdu>();
        int index = 0, len = 0;
        SmsPdu sms;
        // The do-while loop makes one parse attempt even when data is empty, and it stops at the
        // first null result or once the offset reaches the end.
        do {
            sms = SmsPdu.parse(data, index);
            if (sms != null) {
                len = sms.getDeclaredLength();
                result.add(sms);
                // Example: a PDU at offset 0 that declares length 10 puts the next parse at offset
                // 11.
                index += 1 + len;
            }
        } while (sms != null && index < data.length);

        return result;
    }

    public List<SmsPdu> getPdus() {
        return pdus;
    }

}
