/*
 * Checks that data-binding inflation yields the generated binding classes with their views bound,
 * under Robolectric. The single test first inflates the login layout under the app theme and
 * checks its binding type and two views, then builds a comment row through the adapter and checks
 * that row's binding the same way.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branodex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import comments.CommentAdapter;

/** Layouts inflate through DataBindingUtil into the binding class the mapper names, with its views set. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflationTest {

    @Test
    public void anActivityLayoutAndAnAdapterItemBindTheirClasses() {
        // The themed wrapper lets theme attributes in the layout resolve during inflation.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        ViewDataBinding login = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_login, null, false);
        // The object is checked as the Impl class, but its view fields are read through the base
        // type.
        assertTrue(login instanceof LoginBindingImpl);
        assertNotNull(((LoginBindingBase) login).btnLogin);
        assertNotNull(((LoginBindingBase) login).forgetPassword);

        // The bare frame is only the parent the row inflates against; view type is 0.
        CommentAdapter.CommentActions holder = new CommentAdapter().onCreateViewHolder(new FrameLayout(context), 0);
        assertEquals(CommentItemBinding.class, holder.binding.getClass());
        assertNotNull(holder.binding.textViewContentItemComment);
        assertNotNull(holder.binding.moreCommentOptions);
    }
}
