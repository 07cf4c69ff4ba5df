/*
 * Collects bytes written through the OutputStream interface and emits them as an ASN.1 OCTET
 * STRING, with calls ordered prepareEncode, then writes, then finalizeEncode. With a BER encoder
 * and linking enabled, the bytes go out as an implicitly tagged constructed run of 1024-byte octet
 * strings; otherwise they accumulate in a growing buffer and are encoded once.
 */
package com.lordara.asn1;

import java.io.IOException;
import java.io.OutputStream;

public class OctetStringOutputStream
    extends OutputStream
{
    private ASN1Encoder enc;
    private boolean isBER;
    private int tag;
    private int id;
    private byte[] buffer;
    private int bufferPointer;

    public OctetStringOutputStream(ASN1Encoder enc, int tag)
    {
        this.enc = enc;
        this.isBER = (enc instanceof BEREncoder) ? true : false;

        this.tag = tag;
        this.buffer = new byte[1024];
        this.bufferPointer = 0;
    }

    public OctetStringOutputStream(ASN1Encoder enc, boolean outputAsLinkedOctectStrings,
                                   int tag)

    {
        this.enc = enc;
        this.isBER = (enc instanceof BEREncoder) ? true : false;
        // Chunked output needs both a BEREncoder and this flag; with any other encoder the flag is
        // ignored.
        this.isBER = this.isBER && outputAsLinkedOctectStrings;

        this.tag = tag;
        this.buffer = new byte[1024];
        this.bufferPointer = 0;
    }

    /**
     * Runs when the buffer is full: chunked mode flushes it as one octet string and rewinds,
     * otherwise the buffer grows by 1024 bytes and keeps its contents.
     */
    private void update()
        throws IOException
    {
        try
        {
            if (this.isBER)
            {
                enc.encodeOctetString(buffer, 0, bufferPointer);
                bufferPointer = 0;
            }
            else
            {
		        byte[] tmp = new byte[buffer.length+1024];
                System.arraycopy(buffer, 0, tmp, 0, buffer.length);
                buffer = tmp;
            }
        }
        catch (Exception e)
        {
            throw new IOException(e.toString());
        }
    }

    public void finalizeEncode()
        throws ASN1Exception
    {
        if (isBER)
        {
            try
            {
                update();
            }
            catch (Exception e)
            {
                throw new ASN1Exception(e.toString());
            }
            // Closes the encoding opened by prepareEncode, so prepareEncode must run first.
            enc.endOf(id);
        }
        else
        {
            // 4 is the universal OCTET STRING tag
            if (tag != 4)
                enc.nextIsImplicit(tag);
            enc.encodeOctetString(buffer, 0, bufferPointer);
        }
    }

    public void prepareEncode()
        throws ASN1Exception
    {
        if (isBER)
        {
            enc.nextIsImplicit(tag);
            id = enc.encodeSequence(true);
        }
    }

    public void write(int b)
        throws IOException
    {
        // Before the 1025th byte is stored, chunked mode flushes and stores it at index 0, while
        // single mode grows the buffer to 2048 and stores it at index 1024.
        if (buffer.length <= bufferPointer)
            update();
        buffer[bufferPointer++] = (byte) (b & 0xff);
    }

    public void write(byte[] b)
        throws IOException
    {
        this.write(b, 0, b.length);
    }

    public void write(byte[] b, int off, int len)
        throws IOException
    {
        int ed = off + len;
        for (int i = off; i < ed; i++)
        {
            this.write(b[i] & 0xff);
        }
    }
}
