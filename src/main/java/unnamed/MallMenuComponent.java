/*
 * One method through which a component fills a MallMenuFragment's injected members.
 */
package unnamed;

import com.minolio.base.presentation.variablemenu.MallMenuFragment;

/**
 * Entry point through which Hilt_MallMenuFragment has its fragment injected by the fragment component.
 */
public interface MallMenuComponent {
    void injectMallMenuFragment(MallMenuFragment fragment);
}
