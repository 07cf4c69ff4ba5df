package unnamed;

/**
 * Listens for data transfer events.
 */
public interface TransferListener {

    /**
     * Invoked while a transfer is being initialized.
     */
    void onTransferInitializing(ByteSource source, DataSpec dataSpec, boolean isNetwork);

    /**
     * Invoked when a transfer starts.
     */
    void onTransferStart(ByteSource source, DataSpec dataSpec, boolean isNetwork);

    /**
     * Invoked when bytes have been transferred.
     *
     * @param bytesTransferred The number of bytes transferred.
     */
    void onBytesTransferred(ByteSource source, DataSpec dataSpec, boolean isNetwork,
        int bytesTransferred);

    /**
     * Invoked when the transfer ends.
     */
    void onTransferEnd(ByteSource source, DataSpec dataSpec, boolean isNetwork);

}
