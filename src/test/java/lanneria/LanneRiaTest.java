/*
 * Drives the plugin end to end through the stub server: each case feeds console lines to
 * Server.main, captures standard output and checks how it ends. Every case starts from HOME, in
 * which alice and bob join and alice selects two corners with a wooden axe and creates the region
 * home. regionsOutliveRestart checks that a region survives between separate runs through
 * regions.dat, and that an unreadable file is moved aside.
 */
package lanneria;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.*;
import org.bukkit.Server;
import org.junit.jupiter.api.*;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class LanneRiaTest {
    /**
     * The corners (9,60,0) and (0,70,9) span x 0..9, y 60..70 and z 0..9, so (1,64,1) and (9,70,9)
     * are inside and (50,64,50) is not.
     */
    static final String HOME = "join alice;join bob;alice left 9 60 0 wooden_axe;alice right 0 70 9 wooden_axe;alice /spl create home;";

    static String run(String lines) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Each semicolon becomes a console line. Without a stop line, the server loop ends at end
        // of input and the plugin is still disabled.
        System.setIn(new ByteArrayInputStream(lines.replace(';', '\n').getBytes()));
        System.setOut(new PrintStream(printed));
        try { Server.main(new String[0]); } finally { System.setOut(out); }
        return printed.toString().trim();
    }

    @BeforeEach
    void newWorld() { new File("plugins/LanneRia/regions.dat").delete(); }

    @ParameterizedTest
    @CsvSource(delimiter = '|', textBlock = """
        join dave op | /spl help для настройки.;PlayerJoinEvent: allowed
        join erin | работает!;PlayerJoinEvent: allowed
        alice left 5 5 5 wooden_axe | Точка 1 выделена.;PlayerInteractEvent: cancelled
        join carol;carol left 0 60 0;carol right 1 61 1 wooden_axe;carol /spl create c | Деревянным топором!
        alice /spl foo | Инфо о регионе
        alice /spl create home2 | Регион home2 создан!
        alice /spl create | /spl create <имя>
        alice /spl create home | Такое имя занято.
        join root op;root /spl del home | Регион удален.
        bob /spl del home | Вы не владелец.
        alice /spl del nope | Регион не найден.
        alice /spl add home bob;bob break 1 64 1 | BlockBreakEvent: allowed
        alice /spl add home zed | Игрок не онлайн.
        alice /spl flag home fly true | Доступны: damage, pvp, interact
        bob /spl flag home pvp true | Вы не владелец.
        alice /spl info | Участников: §f0
        bob goto 50 64 50;bob /spl info | Вы не находитесь в привате.
        bob break 9 70 9 | BlockBreakEvent: cancelled
        alice break 1 64 1 | BlockBreakEvent: allowed
        join root op;root place 1 64 1 | BlockPlaceEvent: allowed
        bob right 1 64 1 | PlayerInteractEvent: cancelled
        alice /spl flag home interact true;bob right 1 64 1 | PlayerInteractEvent: allowed
        zombie hit bob | EntityDamageByEntityEvent: cancelled
        alice /spl flag home damage true;alice hit bob | PvP здесь отключено!;EntityDamageByEntityEvent: cancelled
        alice /spl flag home damage true;alice /spl flag home pvp true;alice hit bob | EntityDamageByEntityEvent: allowed
        alice /spl flag home damage true;alice shoot bob | cancelled
        """)
    void job(String lines, String ending) throws Exception {
        String printed = run(HOME + lines);
        // Expected lines are joined with the platform separator because println ends each line
        // with it.
        assertTrue(printed.endsWith(ending.replace(";", System.lineSeparator())), printed);
    }

    @Test
    void regionsOutliveRestart() throws Exception {
        run(HOME + "alice /spl add home bob;alice /spl flag home pvp true");
        String printed = run("join alice;alice /spl info;alice /spl remove home bob;join bob;bob place 1 64 1");
        assertTrue(printed.contains("PvP: true") && printed.contains("Участников: §f1") && printed.endsWith("cancelled"), printed);
        // An empty file fails to load, so the stop-only run must move it to regions.dat.bak.
        // delete returns true only if that happened.
        new FileOutputStream("plugins/LanneRia/regions.dat").close();
        run("stop");
        assertTrue(new File("plugins/LanneRia/regions.dat.bak").delete());
    }
}
