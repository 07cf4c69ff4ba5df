package unnamed;

import android.os.Bundle;

/**
 * Holds at most one pending LoginResultCallback in a lazily created shared instance. addCommand
 * stores it and clears ended, execute runs it and sets ended, and reset clears both.
 */
public class CommandManager {
    public static volatile CommandManager instance;
    public LoginResultCallback command;
    public boolean ended;

    public static CommandManager getInstance() {
        if (instance == null) {
            instance = new CommandManager();
        }
        return instance;
    }

    public void addCommand(LoginResultCallback loginResultCallback) {
        // A new command replaces any earlier one and counts as not yet run.
        this.ended = false;
        this.command = loginResultCallback;
    }

    public boolean execute() {
        return execute(null);
    }

    public boolean execute(CommandCallback commandCallback) {
        LoginResultCallback loginResultCallback = this.command;
        if (loginResultCallback == null) {
            // With no stored command nothing runs and ended is left unchanged.
            return false;
        }
        loginResultCallback.execute(commandCallback);
        this.ended = true;
        return true;
    }

    public LoginResultCallback getCommand() {
        return this.command;
    }

    public Bundle getExtraCommand() {
        // Throws NullPointerException when no command is stored, so check isCommand first.
        return this.command.getExtraData();
    }

    public boolean isCommand() {
        return this.command != null;
    }

    public boolean isEnded() {
        return this.ended;
    }

    public void reset() {
        this.ended = false;
        this.command = null;
    }
}
