/*
 * Every call creates a new unread message count service, wiring the counter into a repository and
 * the repository into a provider.
 */
package unnamed

const val USE_TEST = false

fun provideTalkUnreadMsgCountUseCase(): UnreadCountService {
    return TalkUnreadMsgCountProvider(TalkUnreadMsgRepositoryImpl(TalkUnreadCounter2()))
}
