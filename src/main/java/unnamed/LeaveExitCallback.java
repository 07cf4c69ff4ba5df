/*
 * Supplies the actions for the error prompt raised when leaving a channel fails. Only exit acts:
 * it hides the keyboard for the fragment's activity, then calls
 * TalkScreenNavigator.clearAllFragment on that activity with true.
 */
package unnamed;

public class LeaveExitCallback implements ErrorActionListener {
                    public final LeaveChannelHandler handler;

                    public LeaveExitCallback(LeaveChannelHandler handler) {
                        this.handler = handler;
                    }

                    @Override
                    public void onExit() {
                        KeyboardUtils.hide(handler.adapter.fragment.getActivity());
                        TalkScreenNavigator.clearAllFragment(handler.adapter.fragment.getActivity(), true);
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onRetry() {

                    }

                    @Override
                    public void onUserNotFound() {

                    }
}
