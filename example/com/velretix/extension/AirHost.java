package com.velretix.extension;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: plays the Adobe AIR host's part, with Robolectric as Android. It loads the extension
 * as AIR does, calls the function of each "function argument" line of the file named by -Dcalls,
 * runs the activities that the extension starts, and prints every status event and toast.
 * mvn -q test -Dtest=AirHost -Dcalls=example/calls.txt
 */
@RunWith(RobolectricTestRunner.class)
public class AirHost {
	/** Every status event so far, as "code | level". */
	public final List<String> events = new ArrayList<>();
	public Activity host;
	public FREContext context;
	private final List<ActivityController<? extends Activity>> running = new ArrayList<>();
	private int toasts = ShadowToast.shownToastCount();
	private boolean print = false;

	@Test
	public void run() throws Exception {
		print = true;
		load();
		for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
			String[] call = line.split(" ", 2);
			if (call.length == 2) {
				System.out.println("> " + line);
				call(call[0], call[1]);
			}
		}
	}

	/** Loads the extension as AIR does and hands the context the host activity. */
	public void load() {
		host = Robolectric.buildActivity(Activity.class).setup().get();
		FREExtension extension = new MSDKExtension();
		extension.initialize();
		context = extension.createContext("MSDK");
		context.attach(host, (code, level) -> {
			events.add(code + " | " + level);
			if (print) {
				System.out.println("event: " + code + " | " + level);
			}
		});
	}

	public void call(String function, String argument) throws ClassNotFoundException {
		context.getFunctions().get(function).call(context, new FREObject[] {FREObject.newObject(argument)});
		runAndroid();
	}

	/** As Android would: starts what was started, lets the main looper run, ends what finished. */
	public void runAndroid() throws ClassNotFoundException {
		Intent started;
		do {
			printToasts();
			while ((started = shadowOf(host).getNextStartedActivity()) != null) {
				Class<? extends Activity> type = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
				running.add(Robolectric.buildActivity(type, started).setup().windowFocusChanged(true));
			}
			shadowOf(getMainLooper()).idle();
			printToasts();
			for (ActivityController<? extends Activity> controller : new ArrayList<>(running)) {
				if (controller.get().isFinishing()) {
					controller.pause().stop().destroy();
					running.remove(controller);
				}
			}
			shadowOf(getMainLooper()).idle();
		} while (shadowOf(host).peekNextStartedActivity() != null);
	}

	private void printToasts() {
		if (print && ShadowToast.shownToastCount() > toasts) {
			toasts = ShadowToast.shownToastCount();
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		}
	}
}
