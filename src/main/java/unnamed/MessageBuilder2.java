/*
 * Exposes a CountedTextMessage, held by the base class as instance, with one setter for its text
 * and read-only accessors that return the message's field values and presence checks.
 */
package unnamed;

public final class MessageBuilder2 extends BaseDelegate implements MetadataHolder2 {
    public MessageBuilder2() {
        super(CountedTextMessage.getDefaultInstance());
    }

    public MessageBuilder2(Config config) {
        super(CountedTextMessage.getDefaultInstance());
    }

    public final MessageBuilder2 setLabel(String value) {
        // When isBuilt is set, copyOnWrite runs and the flag is cleared before the text is
        // written, so later setters skip the copy until isBuilt is set again.
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        CountedTextMessage.setText((CountedTextMessage) instance, value);
        return this;
    }
    
    
    public final boolean isLocked() {
        return ((CountedTextMessage) instance).hasEnabled();
    }

    
    public final String getLabel() {
        return ((CountedTextMessage) instance).getText();
    }
    
    public final int getCount() {
        
        return ((CountedTextMessage) instance).getCount();
    }
    
    public final boolean isEnabled() {
        return ((CountedTextMessage) instance).isEnabled();
    }
    
    public final boolean isVisible() {
        return ((CountedTextMessage) instance).isVisible();
    }
    
    
    public final boolean isHidden() {
        return ((CountedTextMessage) instance).hasVisible();
    }
    
         
    public final boolean isActive() {
        return ((CountedTextMessage) instance).hasCount();
    }

    
}
