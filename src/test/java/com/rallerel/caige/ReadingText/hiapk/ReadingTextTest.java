/*
 * Robolectric tests that walk the app from the launcher: Menu opens the file list, a picked .txt
 * file opens the reader, and reading goes through either the speaking dialog or the bare player.
 * Helpers chain activities by taking the next intent the previous activity started and building
 * it. idle drains the main looper so posted speech callbacks run. Menu.currentDir and
 * TextListActivity.fileText are static, so tests set them directly and their values carry from one
 * activity to the next.
 */
package com.rallerel.caige.ReadingText.hiapk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.speech.tts.TextToSpeech;
import java.io.File;
import java.nio.file.Files;
import java.util.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ReadingTextTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	Menu launch() {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.rallerel.caige.ReadingText.hiapk");
		assertEquals(Menu.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(Menu.class, intent).setup().get();
	}

	/**
	 * Each call takes one intent off the queue, so two starts must be checked in the order they
	 * happened.
	 */
	static Intent started(Activity from, Class<?> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return intent;
	}

	<T extends Activity> T next(Activity from, Class<T> type) {
		return Robolectric.buildActivity(type, started(from, type)).setup().get();
	}

	static void press(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	/**
	 * Speech end callbacks are posted to the main looper; without this, reading in a test would
	 * stop after the first chunk.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void click(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		idle();
	}

	// What the reader's dialog or player handed to TextToSpeech.
	static List<String> spoken(Object speaker) {
		// Reaches the private fields player and tts by name, so renaming either field breaks every
		// test that uses this.
		Object player = ReflectionHelpers.getField(speaker, "player");
		return shadowOf((TextToSpeech) ReflectionHelpers.getField(player, "tts")).getSpokenTextList();
	}

	TextListActivity list() {
		Menu menu = launch();
		press(menu, R.id.menu_button_open);
		// This runs after the click but before next builds the list, which is early enough because
		// TextListActivity reads currentDir only in onCreate.
		Menu.currentDir = folder.getRoot();
		return next(menu, TextListActivity.class);
	}

	static void pick(TextListActivity list, String name) {
		// Entries are matched by path, so a file deleted after listing is still found and clicked.
		int position = list.fileEntries.indexOf(new File(Menu.currentDir, name));
		list.getListView().performItemClick(null, position, 0);
	}

	ReadingTextActivity reader(String text) throws Exception {
		// a.txt is the only .txt file, and it is written before the list is built so that it shows
		// up.
		Files.write(folder.newFile("a.txt").toPath(), text.getBytes());
		TextListActivity list = list();
		pick(list, "a.txt");
		return next(list, ReadingTextActivity.class);
	}

	@Test
	public void startFromLauncher() {
		Menu menu = launch();
		press(menu, R.id.menu_button_open);
		started(menu, TextListActivity.class);
		press(menu, R.id.menu_button_setUp);
		started(menu, SetUp.class);
	}

	@Test
	public void browseAndOpen() throws Exception {
		folder.newFile("b.doc");
		folder.newFolder("empty");
		Files.write(new File(folder.newFolder("sub"), "C.TXT").toPath(), "upper".getBytes());
		TextListActivity list = list();
		// The three entries are b.doc, empty and sub: the list shows every entry, not only .txt
		// files.
		assertEquals(3, list.getListAdapter().getCount());
		pick(list, "empty");
		assertEquals("当前路径下没有可以阅读的txt文档,请返回!", ShadowToast.getTextOfLatestToast());
		// Clicking the deleted folder again, then b.doc and then sub, must start nothing; sub
		// relists its own contents instead.
		File empty = new File(Menu.currentDir, "empty");
		empty.delete();
		pick(list, "empty");
		pick(list, "b.doc");
		pick(list, "sub");
		assertNull(shadowOf(list).getNextStartedActivity());
		// C.TXT opens even though its extension is upper case.
		assertEquals("C.TXT", list.getListAdapter().getItem(0));
		pick(list, "C.TXT");
		assertEquals("upper", TextListActivity.fileText);
		next(list, ReadingTextActivity.class);
		// The list closes itself once the reader is started.
		assertTrue(list.isFinishing());
		// currentDir now names a deleted folder, so listFiles yields null and onCreate must still
		// succeed.
		Menu.currentDir = empty;
		Robolectric.buildActivity(TextListActivity.class).setup();
	}

	@Test
	public void readAloud() throws Exception {
		// The 1,100 characters are expected to be read as 500, 500 and 100.
		String text = "a".repeat(500) + "b".repeat(500) + "c".repeat(100);
		ReadingTextActivity reader = reader(text);
		press(reader, R.id.read);
		assertTrue(reader.dialog.isShowing());
		idle();
		// Index 2 is the third and last chunk, and the dialog has closed after it.
		assertEquals(2, reader.index);
		assertFalse(reader.dialog.isShowing());
		// A short text is spoken whole; with no text loaded, nothing is.
		for (String loaded : new String[] { "short", null }) {
			TextListActivity.fileText = loaded;
			press(reader, R.id.read);
			idle();
		}
		// The dialog's TextToSpeech keeps every utterance, so this list covers the whole test.
		assertEquals(Arrays.asList(text.substring(0, 500), text.substring(500, 1000),
				text.substring(1000), "short"), spoken(reader.dialog));
	}

	@Test
	public void setUpTurnsDialogOff() throws Exception {
		ReadingTextActivity reader = reader("a".repeat(600));
		press(reader, R.id.setUp);
		SetUp setUp = next(reader, SetUp.class);
		// Opening settings finishes the reader.
		assertTrue(reader.isFinishing());
		String key = setUp.getString(R.string.key_set_displayDialog);
		assertTrue(((CheckBoxPreference) setUp.findPreference(key)).isChecked());
		// Row 0 is taken to be the display-dialog switch, and clicking it unchecks it.
		setUp.getListView().performItemClick(null, 0, 0);
		// Built without an intent, so the text still comes from the static fileText left by the
		// first reader.
		reader = Robolectric.buildActivity(ReadingTextActivity.class).setup().get();
		press(reader, R.id.read);
		idle();
		// With the dialog off, only the first 500-character chunk is spoken, through the bare
		// player, and the dialog's speaker stays silent.
		assertEquals(Arrays.asList("a".repeat(500)), spoken(reader));
		assertTrue(spoken(reader.dialog).isEmpty());
		assertEquals("亲,开始播放了,请稍等几秒。", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void howToUse() {
		press(launch(), R.id.menu_button_howToUse);
		AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
		click(AlertDialog.BUTTON_POSITIVE);
		assertFalse(about.isShowing());
	}

	@Test
	public void exit() {
		Menu menu = launch();
		press(menu, R.id.menu_button_exit);
		// 否 on the first dialog only closes it.
		click(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		press(menu, R.id.menu_button_exit);
		// 是 leads to a second dialog whose negative button keeps Menu open; Menu finishes only
		// when both positive buttons are pressed.
		click(AlertDialog.BUTTON_POSITIVE);
		click(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(menu.isFinishing());
		press(menu, R.id.menu_button_exit);
		click(AlertDialog.BUTTON_POSITIVE);
		click(AlertDialog.BUTTON_POSITIVE);
		assertTrue(menu.isFinishing());
	}
}
