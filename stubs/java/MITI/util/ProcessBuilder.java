// Stand-in for MITI.util.ProcessBuilder of the maker's utility library: runs a program and waits for its exit status.
package MITI.util;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class ProcessBuilder {
    private final List<String> arguments = new ArrayList<>();
    private Map<String, String> environment;
    private File baseDirectory;
    private OutputStream outputStream;
    private boolean errToOut;
    private Charset charset = Charset.defaultCharset();
    private File shutdownFile;
    private String stdOut;
    private String stdErr;

    /** The program and its arguments, replacing those set before. */
    public ProcessBuilder setArguments(String[] args) {
        arguments.clear();
        arguments.addAll(Arrays.asList(args));
        return this;
    }

    public ProcessBuilder addArgument(String arg) {
        arguments.add(arg);
        return this;
    }

    /** Variables added to the inherited environment; a null value removes the variable. */
    public ProcessBuilder setEnvironmentVariables(Map<String, String> variables) {
        this.environment = variables;
        return this;
    }

    /** The working folder of the program. */
    public ProcessBuilder setBaseDirectory(File directory) {
        this.baseDirectory = directory;
        return this;
    }

    /** Where the program's output goes, line by line; when none is set the output is kept for getStdOut. */
    public ProcessBuilder setOutputStream(OutputStream out) {
        this.outputStream = out;
        return this;
    }

    /** Sends the program's error output into its standard output. */
    public ProcessBuilder redirectErrToOut(boolean redirect) {
        this.errToOut = redirect;
        return this;
    }

    /** The encoding of the program's output. */
    public ProcessBuilder setCharset(Charset charset) {
        this.charset = charset;
        return this;
    }

    /** A file the program writes its process id into; it is deleted once the program has ended. */
    public ProcessBuilder setShutdownFile(File file) {
        this.shutdownFile = file;
        return this;
    }

    /**
     * Runs the program and waits for its end.
     *
     * @return its exit status
     * @throws IOException when the program cannot be started or its output cannot be read
     */
    public int exec() throws IOException {
        java.lang.ProcessBuilder pb = new java.lang.ProcessBuilder(arguments).redirectErrorStream(errToOut);
        if (environment != null) {
            for (Map.Entry<String, String> variable : environment.entrySet()) {
                if (variable.getValue() == null) {
                    pb.environment().remove(variable.getKey());
                } else {
                    pb.environment().put(variable.getKey(), variable.getValue());
                }
            }
        }
        if (baseDirectory != null) {
            pb.directory(baseDirectory);
        }
        stdOut = null;
        stdErr = null;
        Process process = pb.start();
        try {
            process.getOutputStream().close();
            ByteArrayOutputStream err = new ByteArrayOutputStream();
            Thread errPump = new Thread(() -> copy(process.getErrorStream(), err));
            errPump.start();
            if (outputStream != null) {
                PrintStream print = outputStream instanceof PrintStream ? (PrintStream) outputStream : new PrintStream(outputStream, true, charset);
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), charset));
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    print.println(line);
                }
                print.flush();
            } else {
                stdOut = textOrNull(process.getInputStream().readAllBytes());
            }
            int status = process.waitFor();
            errPump.join();
            if (!errToOut) {
                stdErr = textOrNull(err.toByteArray());
            }
            return status;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new InterruptedIOException("Interrupted while waiting for " + arguments.get(0));
        } finally {
            process.destroy();
            if (shutdownFile != null) {
                shutdownFile.delete();
            }
        }
    }

    /** The program's standard output, when no output stream was set; null when it printed nothing. */
    public String getStdOut() {
        return stdOut;
    }

    /** The program's error output, when it was not sent into the standard output; null when there was none. */
    public String getStdErr() {
        return stdErr;
    }

    private String textOrNull(byte[] output) {
        return output.length == 0 ? null : new String(output, charset);
    }

    private static void copy(InputStream in, OutputStream out) {
        try {
            in.transferTo(out);
        } catch (IOException e) {
            // the stream ends with the process
        }
    }
}
