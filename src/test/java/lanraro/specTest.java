/*
 * Checks the lanraro.spec program by running it in a child JVM, then asserting on its exit code
 * and merged output; a second test confirms spec keeps Object's identity-based equals, hashCode
 * and toString.
 */
package lanraro;

import static org.junit.Assert.*;

import java.io.File;
import org.junit.Test;

public class specTest{

/**
 * Merged output of the most recent run call.
 */
private String output;

// TLC ends its JVM with System.exit, so the program runs in a child JVM.
private int run(String... args) throws Exception
{
	String[] command = {System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), "lanraro.spec"};
	String[] all = new String[command.length + args.length];
	System.arraycopy(command, 0, all, 0, command.length);
	System.arraycopy(args, 0, all, command.length, args.length);
	// Working directory target/test-classes makes relative names like Tiny.cfg resolve there;
	// merging stderr lets one read capture all output.
	Process process = new ProcessBuilder(all).directory(new File("target/test-classes")).redirectErrorStream(true).start();
	output = new String(process.getInputStream().readAllBytes());
	return process.waitFor();
}

@Test
public void checksSpec() throws Exception
{
	int code = run("Counter");
	assertEquals(output, 0, code);
	assertTrue(output, output.contains("3 distinct states found"));
	// Each run replaces output, so the next assertion checks the Tiny.cfg run.
	assertNotEquals(0, run("-config", "Tiny.cfg", "Counter"));
	assertTrue(output, output.contains("Invariant Tiny is violated"));
	assertNotEquals(0, run("Missing"));
}

@Test
public void objectFallback()
{
	spec a = new spec();
	assertEquals(a, a);
	assertNotEquals(a, new spec());
	assertEquals(System.identityHashCode(a), a.hashCode());
	assertTrue(a.toString().startsWith("lanraro.spec@"));
}
}
