/*
 * Performs one POST using the settings held in a MovieLoadCallback and reports the outcome back
 * through it. run opens an HttpsURLConnection on the callback's url and applies its headers and
 * timeout. It writes either the text body or the byte payload, then passes a 200 response body to
 * onResponse or any other status to onStatus. Each IOException subtype maps to an ErrorType, goes
 * to handleError, and selects one of five cleanup branches that disconnect and close the reader,
 * writer and output stream. Any other Throwable gets the same cleanup and is then rethrown.
 */
package com.solretix.ec;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public final class SendTask implements Runnable {
    /**
     * counter and phase are static, so every SendTask on every thread reads and writes the same
     * pair; each update keeps the result as a remainder by 128.
     */
    public static int counter;
    public static int phase = 1;
    /**
     * run stores its connection and streams into this object, and the cleanup code closes whatever
     * is stored there.
     */
    public final MovieLoadCallback callback;
    
    public SendTask(final MovieLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Declared outside both try blocks so the rethrow handler and the later branches can close
        // it; it stays null unless a 200 response was read.
        BufferedReader bufferedReader = null;
        // Set when an I/O failure was reported; each kind is cleaned up in its own way below.
        ErrorType failureType = null;
        try {
            // Each IOException subtype is caught separately so its ErrorType can pick a cleanup
            // branch; SocketTimeoutException must come before IOException, or its clause would be
            // unreachable.
            try {
                ((HttpsURLConnection)(this.callback.connection = (HttpsURLConnection)new URL(this.callback.url).openConnection())).setRequestMethod("POST");
                this.callback.connection.setRequestProperty("Content-Type", (String)this.callback.headers.get("Content-Type"));
                this.callback.connection.setRequestProperty("Accept", (String)this.callback.headers.get("Accept"));
                // One timeout value in milliseconds bounds both the connect and each read; expiry
                // raises SocketTimeoutException, and 0 means waiting without limit.
                this.callback.connection.setReadTimeout(this.callback.timeout);
                this.callback.connection.setConnectTimeout(this.callback.timeout);
                // configure never adds a charset entry, so this header is sent only when something
                // else has put that key into the map.
                if(this.callback.headers.containsKey("charset")){
                    final int counter = SendTask.counter;
                    // (c & 0x4F) + (c | 0x4F) equals counter + 79, so counter 0 sets phase to 79.
                    final int n2 = (counter & 0x4F) + (counter | 0x4F);
                    phase = n2 % 128;
                    final int n3 = n2 % 2;
                    this.callback.connection.setRequestProperty("charset", (String)this.callback.headers.get("charset"));
                    final int counter2 = SendTask.counter;
                    final int n4 = (counter2 ^ 0x4B) + ((counter2 & 0x4B) << 1);
                    phase = n4 % 128;
                    final int n5 = n4 % 2;
                }
                // Only the JOSE format writes raw bytes from buildPayload; every other format,
                // including the JSON that configure sets, writes body as characters.
                if (this.callback.format == WatchAdsListener.JOSE) {
                    this.callback.outputStream = new DataOutputStream(this.callback.connection.getOutputStream());
                    this.callback.outputStream.write(MovieLoadCallback.buildPayload(this.callback));
                    this.callback.outputStream.flush();
                }
                else {
                    // An OutputStreamWriter without a charset uses the platform default encoding,
                    // so how non-ASCII body text is encoded depends on the host.
                    this.callback.writer = new OutputStreamWriter(this.callback.connection.getOutputStream());
                    this.callback.writer.write(this.callback.body);
                    this.callback.writer.flush();
                    final int counter3 = SendTask.counter;
                    // Reduces to counter + 45, so counter 0 gives phase 45.
                    final int n6 = ((counter3 | 0x2E) << 1) - (counter3 ^ 0x2E) - 1;
                    SendTask.phase = n6 % 128;
                    final int n7 = n6 % 2;
                }
                // Only exactly 200 counts as success; 201, 204 or a redirect status still goes to
                // onStatus.
                if (this.callback.connection.getResponseCode() == 200) {
                    bufferedReader = new BufferedReader(new InputStreamReader(this.callback.connection.getInputStream()));
                    final StringBuilder sb = new StringBuilder();
                    final int counter4 = SendTask.counter;
                    final int n8 = (counter4 & 0x55) + (counter4 | 0x55);
                    SendTask.phase = n8 % 128;
                    final int n9 = n8 % 2;
                    // readLine strips line endings and the loop adds one \n after every line, so a
                    // reply a\r\nb arrives as a\nb\n and an empty body arrives as an empty string.
                    while (true) {
                        final String line = bufferedReader.readLine();
                        if (line == null) {
                            // onResponse runs only after the stream is fully read, still inside
                            // the outer try, so anything it throws gets the outer cleanup.
                            this.callback.onResponse(sb.toString());
                            final int counter5 = SendTask.counter;
                            final int n10 = (counter5 & 0x5) + (counter5 | 0x5);
                            SendTask.phase = n10 % 128;
                            final int n11 = n10 % 2;
                            break;
                        }
                        final int phase1 = SendTask.phase;
                        // Here phase feeds counter instead: the result is phase + 51, so phase 79
                        // gives counter 130 % 128 = 2.
                        final int n12 = ((phase1 | 0x33) << 1) - (phase1 ^ 0x33);
                        SendTask.counter = n12 % 128;
                        final int n13 = n12 % 2;
                        sb.append(line).append("\n");
                        final int phase2 = SendTask.phase;
                        final int n14 = (phase2 & 0x23) + (phase2 | 0x23);
                        SendTask.counter = n14 % 128;
                        final int n15 = n14 % 2;
                    }
                }
                else {
                    // This is the second getResponseCode call; HttpURLConnection keeps the first
                    // result, so no new request is sent.
                    this.callback.onStatus(this.callback.connection.getResponseCode());
                }
            }
            catch (ProtocolException ex) {
                // These catch blocks sit inside the outer try, so if handleError itself throws,
                // the outer handler cleans up and rethrows that exception instead.
                failureType = ErrorType.PROTOCOL_EXCEPTION;
                this.callback.handleError(ex, failureType);
            }
            catch (MalformedURLException ex) {
                failureType = ErrorType.MALFORMED_URL_EXCEPTION;
                this.callback.handleError(ex, failureType);
            }
            catch (SocketTimeoutException ex) {
                failureType = ErrorType.SOCKET_TIMEOUT_EXCEPTION;
                this.callback.handleError(ex, failureType);
            }
            catch (IOException ex) {
                failureType = ErrorType.IO_EXCEPTION;
                this.callback.handleError(ex, failureType);
            }
        }
        catch (Throwable t) {
            // Reached for anything not caught above, such as a runtime exception from a callback
            // method or from handleError; it releases resources in the same order as the branches
            // below.
            if (this.callback.connection != null) {
                this.callback.connection.disconnect();
                final int current = SendTask.counter;
                final int n = ((current | 0x6F) << 1) - (current ^ 0x6F);
                SendTask.phase = n % 128;
                final int n2 = n % 2;
            }
            if (bufferedReader != null) {
                final int n = SendTask.counter + 38 - 1;
                SendTask.phase = n % 128;
                try {
                    bufferedReader.close();
                    if (n % 2 == 0) {
                        final int fault = 57 / 0;
                    }
                }
                catch (IOException ex) {
                    this.callback.handleError(ex, ErrorType.IO_EXCEPTION);
                }
            }
            // writer and outputStream are callback fields rather than locals, so these checks also
            // see streams that an earlier send stored on the same callback.
            if (this.callback.writer != null) {
                final int current = SendTask.counter;
                final int n = (current ^ 0x4) + ((current & 0x4) << 1) - 1;
                SendTask.phase = n % 128;
                try {
                    this.callback.writer.close();
                    if (n % 2 == 0) {
                        final int fault = 40 / 0;
                    }
                }
                catch (IOException ex) {
                    this.callback.handleError(ex, ErrorType.IO_EXCEPTION);
                }
            }
            if (this.callback.outputStream != null) {
                final int current = SendTask.counter;
                final int n = (current ^ 0x2B) + ((current & 0x2B) << 1);
                SendTask.phase = n % 128;
                final int n2 = n % 2;
                try {
                    this.callback.outputStream.close();
                }
                catch (IOException ex) {
                    this.callback.handleError(ex, ErrorType.IO_EXCEPTION);
                }
            }
            // Rethrowing ends run here, so none of the failureType branches below run.
            throw t;
        }
        // Normal completion, including a non-200 status. Each branch below disconnects first, then
        // closes the reader, the writer and the output stream, and reports any close failure as
        // IO_EXCEPTION.
        if (failureType == null) {
            if (this.callback.connection != null) {
                final int n = android.support.v4.media.a_2.a(SendTask.counter, 19, 1, 1);
                SendTask.phase = n % 128;
                this.callback.connection.disconnect();
                if (n % 2 == 0) {
                    throw null;
                }
            }
            // The reader exists only after a 200 response was read, so this block is skipped for
            // any other status.
            if (bufferedReader != null) {
                final int n = SendTask.phase + 44 - 1;
                SendTask.counter = n % 128;
                try {
                    bufferedReader.close();
                    if (n % 2 != 0) {
                        final int fault = 77 / 0;
                    }
                }
                catch (IOException ex) {
                    this.callback.handleError(ex, ErrorType.IO_EXCEPTION);
                }
            }
            if (this.callback.writer != null) {
                final int current = SendTask.counter;
                // Reduces to counter + 91; counter 40 gives 131 % 128 = 3.
                final int n = ((current | 0x5B) << 1) - (current ^ 0x5B);
                SendTask.phase = n % 128;
                final int n2 = n % 2;
                try {
                    this.callback.writer.close();
                    final int current2 = SendTask.counter;
                    final int n3 = (current2 ^ 0x68) + ((current2 & 0x68) << 1) - 1;
                    SendTask.phase = n3 % 128;
                    final int n4 = n3 % 2;
                }
                catch (IOException ex) {
                    this.callback.handleError(ex, ErrorType.IO_EXCEPTION);
                }
            }
            // When an output stream exists, closing it ends run with a return that skips the final
            // update at the bottom; without one, control falls through to that update.
            if (this.callback.outputStream != null) {
                final int n = SendTask.phase + 81;
                SendTask.counter = n % 128;
                final int n2 = n % 2;
                try {
                    this.callback.outputStream.close();
                }
                catch (IOException ex) {
                    this.callback.handleError(ex, ErrorType.IO_EXCEPTION);
                }
                return;
            }
        }
        else if (failureType == ErrorType.IO_EXCEPTION) {
            // An I/O failure other than the three named subtypes; the connection may or may not
            // have been assigned, hence the null check.
            if (this.callback.connection != null) {
                this.callback.connection.disconnect();
                final int current = SendTask.phase;
                final int n = (current ^ 0x65) + ((current & 0x65) << 1);
                SendTask.counter = n % 128;
                final int n2 = n % 2;
            }
            if (bufferedReader != null) {
                final int current = SendTask.counter;
                final int n = (current ^ 0x3) + ((current & 0x3) << 1);
                SendTask.phase = n % 128;
                final int n2 = n % 2;
                try {
                    bufferedReader.close();
                    final int current2 = SendTask.counter;
                    final int n3 = (current2 & 0x6F) + (current2 | 0x6F);
                    SendTask.phase = n3 % 128;
                    final int n4 = n3 % 2;
                }
                catch (IOException ex) {
                    this.callback.handleError(ex, ErrorType.IO_EXCEPTION);
                }
            }
            if (this.callback.writer != null) {
                final int current = SendTask.counter;
                final int n = (current ^ 0x25) + ((current & 0x25) << 1);
                SendTask.phase = n % 128;
                try {
                    this.callback.writer.close();
                    if (n % 2 == 0) {
                        throw null;
                    }
                }
                catch (IOException ex) {
                    this.callback.handleError(ex, ErrorType.IO_EXCEPTION);
                }
            }
            if (this.callback.outputStream != null) {
                final int current = SendTask.counter;
                final int n = (current & 0x1B) + (current | 0x1B);
                SendTask.phase = n % 128;
                final int n2 = n % 2;
                try {
                    this.callback.outputStream.close();
                }
                catch (IOException ex) {
                    this.callback.handleError(ex, ErrorType.IO_EXCEPTION);
                    // A failure closing the output stream is reported and ends run at once,
                    // skipping the stepping that follows.
                    return;
                }
                // n3 is counter + 37; counter 100 gives 137 % 128 = 9.
                final int n3 = SendTask.counter + 38 - 1;
                SendTask.phase = n3 % 128;
                final int n4 = n3 % 2;
                return;
            }
        }
        else if (failureType == ErrorType.SOCKET_TIMEOUT_EXCEPTION) {
            if (this.callback.connection != null) {
                // In the timeout branch, disconnect is not followed by a counter update as it is
                // in the other branches.
                this.callback.connection.disconnect();
            }
            if (bufferedReader != null) {
                final int current = SendTask.phase;
                // Reduces to phase + 33.
                final int n = ((current | 0x21) << 1) - (current ^ 0x21);
                SendTask.counter = n % 128;
                final int n2 = n % 2;
                try {
                    bufferedReader.close();
                    final int current2 = SendTask.counter;
                    final int n3 = (current2 & 0x31) + (current2 | 0x31);
                    SendTask.phase = n3 % 128;
                    final int n4 = n3 % 2;
                }
                catch (IOException ex) {
                    this.callback.handleError(ex, ErrorType.IO_EXCEPTION);
                }
            }
            if (this.callback.writer != null) {
                final int current = SendTask.counter;
                final int n = (current & 0x1D) + (current | 0x1D);
                SendTask.phase = n % 128;
                final int n2 = n % 2;
                try {
                    this.callback.writer.close();
                }
                catch (IOException ex) {
                    this.callback.handleError(ex, ErrorType.IO_EXCEPTION);
                }
            }
            if (this.callback.outputStream != null) {
                final int current = SendTask.phase;
                // ((p | 0x50) << 1) - (p ^ 0x50) - 1 equals phase + 79, so phase 0 gives counter
                // 79.
                final int n = ((current | 0x50) << 1) - (current ^ 0x50) - 1;
                SendTask.counter = n % 128;
                try {
                    this.callback.outputStream.close();
                    if (n % 2 != 0) {
                        final int fault = 12 / 0;
                    }
                }
                catch (IOException ex) {
                    this.callback.handleError(ex, ErrorType.IO_EXCEPTION);
                }
                return;
            }
        }
        else if (failureType == ErrorType.MALFORMED_URL_EXCEPTION) {
            // new URL failed before the assignment in the try block, so connection still holds
            // whatever an earlier run stored there, or null.
            if (this.callback.connection != null) {
                this.callback.connection.disconnect();
                final int current = SendTask.counter;
                final int n = ((current | 0x79) << 1) - (current ^ 0x79);
                SendTask.phase = n % 128;
                final int n2 = n % 2;
            }
            if (bufferedReader != null) {
                final int n = SendTask.counter + 30 - 1;
                SendTask.phase = n % 128;
                try {
                    bufferedReader.close();
                    if (n % 2 == 0) {
                        final int fault = 82 / 0;
                    }
                }
                catch (IOException ex) {
                    this.callback.handleError(ex, ErrorType.IO_EXCEPTION);
                }
            }
            if (this.callback.writer != null) {
                final int n = SendTask.counter + 64 - 1;
                SendTask.phase = n % 128;
                final int n2 = n % 2;
                try {
                    this.callback.writer.close();
                }
                catch (IOException ex) {
                    this.callback.handleError(ex, ErrorType.IO_EXCEPTION);
                }
            }
            if (this.callback.outputStream != null) {
                final int current = SendTask.counter;
                final int n = ((current | 0x43) << 1) - (current ^ 0x43);
                SendTask.phase = n % 128;
                try {
                    this.callback.outputStream.close();
                    if (n % 2 == 0) {
                        final int fault = 79 / 0;
                    }
                }
                catch (IOException ex) {
                    this.callback.handleError(ex, ErrorType.IO_EXCEPTION);
                }
                return;
            }
        }
        else {
            // The only remaining case is PROTOCOL_EXCEPTION, which is thrown after the connection
            // field was assigned, so a connection is normally present to disconnect.
            if (this.callback.connection != null) {
                this.callback.connection.disconnect();
                final int current = SendTask.phase;
                final int n = ((current | 0x6F) << 1) - (current ^ 0x6F);
                SendTask.counter = n % 128;
                final int n2 = n % 2;
            }
            if (bufferedReader != null) {
                final int current = SendTask.phase;
                // (p & 0x25) + (p | 0x25) equals phase + 37.
                final int n = (current & 0x25) + (current | 0x25);
                SendTask.counter = n % 128;
                try {
                    bufferedReader.close();
                    if (n % 2 != 0) {
                        final int fault = 98 / 0;
                    }
                }
                catch (IOException ex) {
                    this.callback.handleError(ex, ErrorType.IO_EXCEPTION);
                }
            }
            if (this.callback.writer != null) {
                final int current = SendTask.phase;
                final int n = ((current | 0x11) << 1) - (current ^ 0x11);
                SendTask.counter = n % 128;
                try {
                    this.callback.writer.close();
                    if (n % 2 != 0) {
                        throw null;
                    }
                }
                catch (IOException ex) {
                    this.callback.handleError(ex, ErrorType.IO_EXCEPTION);
                }
            }
            if (this.callback.outputStream != null) {
                final int current = SendTask.counter;
                final int n = (current ^ 0x35) + ((current & 0x35) << 1);
                SendTask.phase = n % 128;
                try {
                    this.callback.outputStream.close();
                    if (n % 2 == 0) {
                        throw null;
                    }
                }
                catch (IOException ex) {
                    this.callback.handleError(ex, ErrorType.IO_EXCEPTION);
                }
                return;
            }
        }
        // Reached only when no output stream was set, because every block that closes one returns;
        // phase + 33 becomes the new counter.
        final int phase6 = SendTask.phase;
        final int n48 = ((phase6 | 0x21) << 1) - (phase6 ^ 0x21);
        SendTask.counter = n48 % 128;
        final int n49 = n48 % 2;
    }
}
