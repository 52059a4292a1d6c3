/*
 * Runs the launcher once per test with a scripted standard input, then checks the printed output
 * and the files left in the game directory. Each test gets a fresh temporary directory, so there
 * is no config or options file unless config writes one first. The client runs one command per
 * line and stops at the end of input, so start returns only after the whole script has run.
 */
package com.weldafen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import launcher.Launch;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Clicks: toggles at 211,41 / 211,131 / 211,181; fields at 211,66 / 211,156; key button at 211,246; DONE at 130,270.
class WeldaFenTest {
    private static final String SCREEN = "screen \"NickName Changer\"", NO_SCREEN = "no screen open";

    @TempDir
    Path gameDir;

    /**
     * Redirects System.in and System.out around one Launch.main run and restores both in finally,
     * even if the launch throws. The captured output is decoded as UTF-8 so the § colour codes
     * survive.
     */
    private String start(String commands) throws Exception {
        InputStream stdin = System.in;
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(commands.getBytes()));
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        try {
            Launch.main(new String[] {"--gameDir", gameDir.toString()});
        } finally {
            System.setIn(stdin);
            System.setOut(stdout);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    private Path config(String json) throws Exception {
        Files.createDirectories(gameDir.resolve("config"));
        return Files.writeString(gameDir.resolve("config/weldafen.json"), json);
    }

    private String read(String file) throws Exception { return Files.readString(gameDir.resolve(file)); }

    /**
     * Each part is searched from the end of the previous match, so order counts and a repeated
     * part needs two occurrences: in "ab ab", the parts "ab","ab" match at 0 and then at 3.
     */
    private static void assertInOrder(String out, String... parts) {
        int at = 0;
        for (String part : parts) {
            at = out.indexOf(part, at);
            assertTrue(at >= 0, "no \"" + part + "\" where expected in:\n" + out);
            at += part.length();
        }
    }

    @Test
    void firstStartWritesDefaults() throws Exception {
        start("");
        assertEquals("""
            {
              "enabled": true,
              "hideOthersName": false,
              "hideOthersSkin": false,
              "nickname": "Sample_Nick",
              "skinUser": "Sample_Nick",
              "othersName": "Player",
              "othersSkinUser": "Steve"
            }""", read("config/weldafen.json"));
    }

    @Test
    void savedSettingsSetTheValuesAndMissingOrNullKeysKeepDefaults() throws Exception {
        config("{\"nickname\": \"Neo\", \"othersName\": null, \"hideOthersName\": true}");
        // Trace: enabled defaults to true and hideOthersSkin to false, while hideOthersName is set
        // to true. The fields then show Neo, the default skin name, the default Steve, and Player,
        // because the null othersName kept its default.
        assertInOrder(start("modmenu\nrender\n"), "\"§aENABLED\"", "\"§cOFF\"", "\"§aON\"",
            "field \"Neo\"", "field \"Sample_Nick\"", "field \"Steve\"", "field \"Player\"");
    }

    @Test
    void emptyOrMalformedConfigLeavesTheValuesAndIsNotRewritten() throws Exception {
        // Both an empty file and a truncated one keep the default nickname and are left exactly as
        // written.
        for (String json : new String[] {"", "{\"nickname\": "}) {
            config(json);
            assertInOrder(start("modmenu\nrender\n"), "field \"Sample_Nick\"");
            assertEquals(json, read("config/weldafen.json"));
        }
    }

    @Test
    void menuKeyOpensTheScreenAtTheNextTickShowingTheSettings() throws Exception {
        // 295 is F6 (295 − 289). With no screen open the press is only counted by the binding, so
        // the first render shows no screen and the one after the tick shows it.
        assertEquals("""
            no screen open
            screen "NickName Changer"
            background 400x300
            button "§aENABLED" at 210,40
            button "§cOFF" at 210,130
            button "§cOFF" at 210,180
            button "§eF6" at 210,245
            button "§6§lDONE" at 125,265
            centred label "§6§lNickName Changer" at 200,10
            label "§7§nYour Options" at 50,30
            label "Enable Mod" at 50,46
            label "Your Nickname" at 50,71
            label "Copy Skin (Name)" at 50,96
            label "§7§nOthers Options" at 50,120
            label "Hide Others Skin" at 50,136
            label "Global Skin (Name)" at 50,161
            label "Hide Others Name" at 50,186
            label "Global Name" at 50,211
            label "§7§nSettings" at 50,235
            label "Menu Keybind" at 50,251
            field "Sample_Nick" at 210,65
            field "Sample_Nick" at 210,90
            field "Steve" at 210,155
            field "Player" at 210,205
            """, start("key 295\nrender\ntick\nrender\n"));
    }

    @Test
    void togglesRelabelAtOnce() throws Exception {
        assertInOrder(start("modmenu\nclick 211 41\nclick 211 131\nclick 211 181\nrender\n"), "\"§cDISABLED\"", "\"§aON\"", "\"§aON\"");
    }

    @Test
    void doneSavesTheFieldsAndCloses() throws Exception {
        // 259 deletes the last character, so three presses turn Sample_Nick into Sample_N. Typing
        // ed then gives Sample_Ned, which DONE saves before closing the screen.
        assertInOrder(start("modmenu\nclick 211 66\nkey 259\nkey 259\nkey 259\ntype ed\nclick 130 270\nrender\n"), NO_SCREEN);
        assertInOrder(read("config/weldafen.json"), "\"nickname\": \"Sample_Ned\"");
    }

    @Test
    void reboundKeyOpensTheScreenInsteadOfF6() throws Exception {
        // 82 binds R (codes 48–90 are named by their character), and the typed X stays in the
        // field. Once 256 has left the screen, F6 opens nothing but R does, and options.txt stores
        // 82.
        assertInOrder(start("modmenu\nclick 211 66\ntype X\nclick 211 246\nrender\nkey 82\nrender\nkey 256\nkey 295\ntick\nrender\nkey 82\ntick\nrender\n"),
            "\"§b> ??? <\"", "\"§eR\"", "field \"Sample_NickX\"", NO_SCREEN, SCREEN);
        assertEquals("key_key.weldafen.config:82\n", read("options.txt"));
    }

    @Test
    void escapeWhileBindingUnbindsTheKey() throws Exception {
        // 256 while the key button waits leaves the binding unbound. A second 256 closes the
        // screen, and F6 then opens nothing.
        assertInOrder(start("modmenu\nclick 211 246\nkey 256\nrender\nkey 256\nkey 295\ntick\nrender\n"), "\"§eNot bound\"", NO_SCREEN);
    }

    @Test
    void modMenuOpensTheScreen() throws Exception {
        assertInOrder(start("render\nmodmenu\nrender\n"), NO_SCREEN, SCREEN);
    }

    @Test
    void skinRefreshTakesTheCopySkinAtTheEndOfATickOnceAWorldIsJoined() throws Exception {
        config("{\"skinUser\": \"Bob\"}");
        // The tick before join changes nothing. After join the own skin stays Alice until the next
        // tick copies Bob's.
        assertInOrder(start("modmenu\nclick 130 270\ntick\njoin Alice Bob\nplayers\ntick\nplayers\n"),
            "Alice: name \"Sample_Nick\", skin Alice", "Alice: name \"Sample_Nick\", skin Bob");
    }

    @Test
    void namesShowTheNicknameAndTheGlobalName() throws Exception {
        // Clicking 211,181 turns Hide Others Name on, so Bob shows the default global name Player
        // while the own name stays the nickname.
        assertInOrder(start("join Alice Bob\nplayers\nmodmenu\nclick 211 181\nplayers\n"), "Alice: name \"Sample_Nick\"",
            "Bob: name \"Bob\"", "Alice: name \"Sample_Nick\"", "Bob: name \"Player\"");
    }

    @Test
    void otherSkinsAreTheGlobalSkinOrTheDefaultAndUnknownNamesKeepTheCachedSkin() throws Exception {
        config("{\"othersSkinUser\": \"Carol\", \"hideOthersSkin\": true}");
        // Bob shows a default skin before any tick and Carol's after DONE and a tick. Five
        // backspaces then clear Carol from the global skin field; since Nobody is not a listed
        // player, Bob keeps Carol.
        assertInOrder(start("join Alice Bob Carol\nplayers\nmodmenu\nclick 130 270\ntick\nplayers\nmodmenu\nclick 211 156\n"
            + "key 259\n".repeat(5) + "type Nobody\nclick 130 270\ntick\nplayers\n"), "Bob: name \"Bob\", skin default/",
            "Bob: name \"Bob\", skin Carol", "Carol: name \"Carol\", skin Carol", "Alice: name \"Sample_Nick\", skin Alice",
            "Bob: name \"Bob\", skin Carol");
    }

    @Test
    void ownTagIsShownAndOthersHiddenWithHideOthersName() throws Exception {
        config("{\"hideOthersName\": true}");
        assertInOrder(start("join Alice Bob\nplayers\n"), "Alice", "draw \"Sample_Nick\"", "Bob: name \"Player\"", "no tag");
    }

    @Test
    void ownLabelIsDrawnByTheModAndOthersByTheGame() throws Exception {
        // x is minus half the width at six units per character: Sample_Nick is 66 wide, giving
        // −33, and Bob is 18 wide, giving −9.
        assertEquals("""
            player Alice: name "Sample_Nick", skin Alice
            draw "Sample_Nick" at -33.0,0.0 height 2.3 colour ffffffff shadow false layer NORMAL background 00000000
            player Bob: name "Bob", skin Bob
            draw "Bob" at -9.0,0.0 height 2.3 colour 20ffffff shadow false layer SEE_THROUGH background 40000000
            """, start("join Alice Bob\nplayers\n"));
    }

    @Test
    void disabledModLeavesTheGameAsItIs() throws Exception {
        config("{\"enabled\": false, \"skinUser\": \"Bob\", \"hideOthersName\": true, \"hideOthersSkin\": true}");
        // With enabled false nothing applies: Alice keeps her name and skin and has no own tag,
        // and Bob keeps his name and tag.
        assertEquals("""
            player Alice: name "Alice", skin Alice
            no tag
            player Bob: name "Bob", skin Bob
            draw "Bob" at -9.0,0.0 height 2.3 colour 20ffffff shadow false layer SEE_THROUGH background 40000000
            """, start("join Alice Bob\nmodmenu\nclick 130 270\ntick\nplayers\n"));
    }
}
