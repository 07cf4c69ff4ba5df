/*
 * A JUnit runner that turns on Robolectric's content-provider installation for every test before
 * the usual per-test setup, so that setup creates the manifest's providers.
 */
package unnamed;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Method;

/**
 * Robolectric as the start runs the app: like a phone, it creates the content providers that the
 * manifest declares (the libraries' init providers among them) before the Application's onCreate,
 * which Robolectric leaves out unless its environment is told to.
 */
public class StartRunner extends RobolectricTestRunner {

    public StartRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        // The cast holds for Robolectric's Android sandboxes. The setter is looked up by name on
        // the environment's runtime class and invoked reflectively.
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        // The flag must be set before super.beforeTest, which builds the Application and reads it.
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
