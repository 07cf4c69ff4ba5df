/*
 * Picks one TaggedLogger from host.source.zzay() based on the level and the primary and secondary
 * flags, then logs the message with up to three arguments.
 */
package unnamed;

import java.util.List;

public final class LevelLogger implements EventSink {
    public final SourceHolder host;

    public LevelLogger(SourceHolder host) {
        this.host = host;
    }

    @Override
    public final void log(int level, String message, List args, boolean primary, boolean secondary) {
        TaggedLogger logger;
        // Level 1 uses zzc and level 4 uses zzj. Levels 2 and 5 choose by flag: primary wins, then
        // secondary, then a fallback. Level 3 and any other level, such as 0 or 7, use zzi.
        switch (level - 1) {
            case 0:
                logger = this.host.source.zzay().zzc();
                break;
            case 1:
                if (!primary) {
                    logger = secondary ? this.host.source.zzay().zzd() : this.host.source.zzay().zze();
                    break;
                } else {
                    logger = this.host.source.zzay().zzh();
                    break;
                }
            case 2:
            default:
                logger = this.host.source.zzay().zzi();
                break;
            case 3:
                logger = this.host.source.zzay().zzj();
                break;
            case 4:
                if (!primary) {
                    logger = secondary ? this.host.source.zzay().zzk() : this.host.source.zzay().zzl();
                    break;
                } else {
                    logger = this.host.source.zzay().zzm();
                    break;
                }
        }
        // Only one, two or three arguments are forwarded. Any other count, including zero or four,
        // logs only the message and drops the arguments. A null list throws NullPointerException.
        int size = args.size();
        if (size == 1) {
            logger.logMessageWithArg(message, args.get(0));
        } else if (size != 2) {
            if (size != 3) {
                logger.logMessage(message);
                return;
            }
            logger.logMessageWith3Args(message, args.get(0), args.get(1), args.get(2));
            return;
        } else {
            logger.logMessageWith2Args(message, args.get(0), args.get(1));
        }
    }
}
