/*
 * Runs each example program's main on input files written into a JUnit temporary directory, then
 * checks what it printed and any file it wrote. output swaps System.out for a UTF-8 buffer around
 * one call, write stores generated text under the temporary directory and returns the File for
 * main's arguments, and count tallies regex matches per line. Each test first builds its input
 * text, then calls main through output, then asserts on counts, formats and a few computed values.
 */
package cif.loglab.examples;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** each example program run on files made here, as from the command line */
class ExamplesTest {

    /**
     * JUnit injects a fresh directory for each test, so the files of one test never reach another.
     */
    @TempDir
    File dir;

    /**
     * Like Runnable, but it may throw, so a lambda can call a main that declares checked
     * exceptions.
     */
    private interface Main {
        void run() throws Exception;
    }

    /**
     * The finally restores the original stream even when main throws, so a failing example cannot
     * leave later tests printing into this buffer.
     */
    private static String output(Main main) throws Exception {
        PrintStream old = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // Autoflush on each println puts the text into the buffer, and the buffer is decoded with
        // the same UTF-8 it was written in.
        System.setOut(new PrintStream(buf, true, "UTF-8"));
        try {
            main.run();
        } finally {
            System.setOut(old);
        }
        return buf.toString("UTF-8");
    }

    private File write(String name, StringBuilder text) throws Exception {
        File f = new File(dir, name);
        Files.write(f.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        return f;
    }

    private static int count(String text, String regex) {
        // MULTILINE lets ^ match after every line break, so each printed line that starts with the
        // pattern counts once, not only the first line of the text.
        Matcher m = Pattern.compile(regex, Pattern.MULTILINE).matcher(text);
        int n = 0;
        while (m.find()) {
            n++;
        }
        return n;
    }

    @Test
    void filterExampleWritesInputBesideLowPassedOutput() throws Exception {
        StringBuilder sb = new StringBuilder("# samples\n");
        for (int i = 0; i < 300; i++) {
            // Each value is a slow sine at 0.02 cycles per sample plus a fast one at 0.45 with
            // half the amplitude, six values to a line after a comment line; a low-pass result
            // should keep only the slow part.
            sb.append(Math.sin(2 * Math.PI * 0.02 * i) + 0.5 * Math.sin(2 * Math.PI * 0.45 * i)).append(i % 6 == 5 ? "\n" : " ");
        }
        File in = write("wave.txt", sb);
        File out = new File(dir, "out.txt");
        String printed = output(() -> FilterExample.main(new String[]{in.getPath(), out.getPath()}));
        assertTrue(printed.endsWith("ok" + System.lineSeparator()));
        List<String> lines = Files.readAllLines(out.toPath());
        // One output line per sample: 300 values in, 300 lines out.
        assertEquals(300, lines.size());
        String[] mid = lines.get(150).trim().split("\\s+");
        assertEquals(Math.sin(2 * Math.PI * 0.02 * 150), Double.parseDouble(mid[1]), 0.02);
    }

    @Test
    void curveSmoothExampleKeepsNullRows() throws Exception {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 200; i++) {
            // Depth starts at 1000 in steps of 0.125 and the value is a sine of amplitude 10
            // around 50, except row 90, which holds the null value -99999.0.
            sb.append(1000 + i * 0.125).append(' ').append(i == 90 ? -99999.0 : 50 + 10 * Math.sin(i / 15.0)).append('\n');
        }
        File in = write("curvein.txt", sb);
        File out = new File(dir, "curveout.txt");
        output(() -> curveSmoothExample.main(new String[]{in.getPath(), out.getPath()}));
        List<String> lines = Files.readAllLines(out.toPath());
        assertEquals(200, lines.size());
        // The null row comes out with -99999.000 in both columns, separated by a space and a tab,
        // instead of being dropped or smoothed.
        assertTrue(lines.get(90).matches("\\s*-99999\\.000 \\t\\s*-99999\\.000"), lines.get(90));
        // far from the null and the ends the smooth curve passes, to the filter's 1% or so
        String[] row = lines.get(145).trim().split("\\s+");
        assertEquals(Double.parseDouble(row[0]), Double.parseDouble(row[1]), 0.5);
    }

    @Test
    void regressionExamplesFitsEveryListedType() throws Exception {
        StringBuilder sb = new StringBuilder();
        for (int i = 1; i <= 20; i++) {
            // y = 2 + 0.3x exactly, for x = 5, 10, ..., 100, so the linear type must print the
            // exact coefficients 2.0 and 0.3.
            sb.append(i * 5).append(' ').append(2 + 0.3 * i * 5).append('\n');
        }
        File in = write("abcd.txt", sb);
        String printed = output(() -> RegressionExamples.main(new String[]{in.getPath()}));
        // Ten listed types give ten lines that start with the function; at least one type reports
        // that R^2 can't be calculated.
        assertEquals(10, count(printed, "^Function: y = "));
        assertTrue(printed.contains("Function: y = 2.0 + 0.3*x"), printed);
        assertTrue(printed.contains("R^2: can't be calculated!"));
    }

    @Test
    void regUtilExampleFitsAllFormsAndWritesStatistics() throws Exception {
        StringBuilder one = new StringBuilder();
        StringBuilder many = new StringBuilder();
        for (int i = 1; i <= 25; i++) {
            // The single-variable file holds y = 30·exp(-0.01x) + 2 for x = 14 to 110 in steps of
            // 4, 25 rows.
            one.append(10 + i * 4).append(' ').append(30 * Math.exp(-0.01 * (10 + i * 4)) + 2).append('\n');
            for (int k = 0; k < 6; k++) {
                // Each of the 25 rows of the multi-variable file has six columns made with modulo
                // 7 plus 0.1k, then the row number i as the last column.
                many.append(1 + (i * (k + 3)) % 7 + 0.1 * k).append(' ');
            }
            many.append(i).append('\n');
        }
        File stat = new File(dir, "stat.txt");
        String printed = output(() -> RegUtilExample.main(new String[]{
            write("reg2.txt", one).getPath(), write("regm.txt", many).getPath(), stat.getPath()}));
        // 36 expressions for the one-variable forms plus 20 for the multi-variable forms, the same
        // counts that the regression catalogue reports.
        assertEquals(36 + 20, count(printed, "^Expression: por = "));
        // the sum of two exponentials finds the terms the data were made with
        assertTrue(printed.contains("Expression: por = 30.0*Math.exp(-0.01*gr) + 2.0*Math.exp("), printed);
        assertTrue(Files.readAllLines(stat.toPath()).contains("Correlation Matrix"));
    }

    @Test
    void mathFunAndInterpolateAngleExamplesPrintTheirResults() throws Exception {
        // 5 and 275 are the greatest common divisor and least common multiple of 25 and 55.
        String math = output(() -> MathFunExamples.main(new String[0]));
        assertTrue(math.contains("5") && math.contains("275"), math);
        String[] angles = output(() -> InterpolateAngleExample.main(new String[0])).trim().split("\\s+");
        // Eleven angles going evenly from 100 down to 10, with 55 in the middle.
        assertEquals(11, angles.length);
        assertEquals(100, Double.parseDouble(angles[0]), 1e-9);
        assertEquals(55, Double.parseDouble(angles[5]), 1e-9);
        assertEquals(10, Double.parseDouble(angles[10]), 1e-9);
    }
}
