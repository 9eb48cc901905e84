package m0;

import org.cocos2dx.javascript.R;

/** Resource ids under their compiled name. */
public class a_2 {
    /** The notification's small icon. */
    public static final int a = R.drawable.ic_notification;
}
