/*
 * A process-wide singleton, created eagerly, that holds two nullable contacts. Setters overwrite
 * without checks, and each getter returns null until its setter has run.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.minolio.base.data.entity.ssgtalk.ContactData;

/**
 * Keeps the talk contacts of the two bots (the CS bot and the happy-talk bot) once the contact list
 * has been read, so that chat screens can find them without a lookup.
 */
public class ContactHolder {
    /**
     * Created at class load, so getInstance never returns null.
     */
    private static final ContactHolder instance = new ContactHolder();

    @Nullable
    private ContactData csBotContactData;
    @Nullable
    private ContactData happyTalkBotContactData;

    private ContactHolder() {
    }

    public static ContactHolder getInstance() {
        return instance;
    }

    @Nullable
    public ContactData getCsBotContactData() {
        return csBotContactData;
    }

    /**
     * Passing null clears the stored contact.
     */
    public void setCsBotContactData(@Nullable ContactData contactData) {
        csBotContactData = contactData;
    }

    @Nullable
    public ContactData getHappyTalkBotContactData() {
        return happyTalkBotContactData;
    }

    public void setHappyTalkBotContactData(@Nullable ContactData contactData) {
        happyTalkBotContactData = contactData;
    }

    /** Whether the contact is a CS bot (its group is CS_BOT). */
    public boolean isCsBot(@Nullable ContactData contactData) {
        // Checks only the given contact's group and does not compare it with the stored CS bot
        // contact; null gives false.
        return contactData != null && contactData.getGroup() == ContactData.GROUP.CS_BOT;
    }
}
