/*
 * Holds the profile header's views as final fields set once by a subclass. These are the avatar,
 * the name and e-mail texts, the verified label, the login, subscribe, subscribed and edit
 * buttons, a logout button and four footer social buttons. Callers show or hide the login and
 * subscription views and fill the texts from these references.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.branodex.util.GridItemImageView;

/**
 * Base for the profile header: avatar, name, e-mail, verification, account buttons and
 * social links.
 */
public abstract class ProfileBaseBinding extends ViewDataBinding {
    public final LinearLayout btnLogin;

    public final LinearLayout btnSubscribe;

    /**
     * The four footer buttons and logout share the ImageButton type. A wrong argument order in the
     * subclass would compile and silently attach the wrong link to a button.
     */
    public final ImageButton footerFacebook;

    public final ImageButton footerInstagram;

    public final ImageButton footerTelegram;

    public final ImageButton footerTwitter;

    public final ImageButton logout;

    public final GridItemImageView userAvatar;

    public final LinearLayout userProfileEdit;

    public final TextView userProfileEmail;

    public final TextView userProfileName;

    public final LinearLayout userSubscribedBtn;

    public final TextView verifiedEmail;

    public ProfileBaseBinding(Object _bindingComponent, View _root
            , LinearLayout btnLogin
            , LinearLayout btnSubscribe
            , ImageButton footerFacebook
            , ImageButton footerInstagram
            , ImageButton footerTelegram
            , ImageButton footerTwitter
            , ImageButton logout
            , GridItemImageView userAvatar
            , LinearLayout userProfileEdit
            , TextView userProfileEmail
            , TextView userProfileName
            , LinearLayout userSubscribedBtn
            , TextView verifiedEmail) {
        // Zero observable local fields: the header is filled by callers, not by observed data.
        super(_bindingComponent, _root, 0);
        this.btnLogin = btnLogin;
        this.btnSubscribe = btnSubscribe;
        this.footerFacebook = footerFacebook;
        this.footerInstagram = footerInstagram;
        this.footerTelegram = footerTelegram;
        this.footerTwitter = footerTwitter;
        this.logout = logout;
        this.userAvatar = userAvatar;
        this.userProfileEdit = userProfileEdit;
        this.userProfileEmail = userProfileEmail;
        this.userProfileName = userProfileName;
        this.userSubscribedBtn = userSubscribedBtn;
        this.verifiedEmail = verifiedEmail;
    }
}
