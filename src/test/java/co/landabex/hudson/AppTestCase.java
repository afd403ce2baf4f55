package co.landabex.hudson;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.BeforeClass;

/**
 * What every screen test shares: the backend stand-in is up before the app starts, and replies
 * still on their way when a test ends arrive while its screens exist, not in the next test.
 */
public abstract class AppTestCase {

    @BeforeClass
    public static void backend() {
        Backend.server();
    }

    @After
    public void letRepliesArrive() {
        Backend.settle();
        // image loads still running would otherwise be delivered into the next test
        Glide.tearDown();
    }
}
