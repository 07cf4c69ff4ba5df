package unnamed;

public interface StateListener {

    void onOpen();
    void onClose();

    interface ActionCallback {
        void onSuccess();
        void onFailure();
    }

    interface ResultCallback {
        void onResult(ResultData data);
    }
}
