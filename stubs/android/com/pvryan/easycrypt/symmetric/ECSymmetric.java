// Stand-in for EasyCrypt's symmetric cipher (com.pvryan.easycrypt.symmetric), written from the
// app's calls: encrypt(File, String, ECResultListener, File) and decrypt(File, String,
// ECResultListener, File). It does the real work with javax.crypto: AES-256/GCM with a key derived
// from the password by PBKDF2 (HMAC-SHA1, random salt). Output file layout, all of it this
// stand-in's own: salt (16 bytes) | IV (12 bytes) | ciphertext with the 16-byte GCM tag. A wrong
// password or a damaged file fails the tag check and reaches onFailure. The work runs on a
// background thread; the listener is called on the main thread.
package com.pvryan.easycrypt.symmetric;

import android.os.Handler;
import android.os.Looper;

import com.pvryan.easycrypt.ECResultListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.security.spec.KeySpec;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class ECSymmetric {
    private static final int SALT_BYTES = 16;
    private static final int IV_BYTES = 12;
    private static final int TAG_BITS = 128;
    private static final int KEY_BITS = 256;
    private static final int ITERATIONS = 10000;
    private static final int CHUNK = 64 * 1024;

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "ECSymmetric");
        t.setDaemon(true);
        return t;
    });

    private final Handler main = new Handler(Looper.getMainLooper());

    public void encrypt(File input, String password, ECResultListener listener, File outputFile) {
        WORKER.execute(() -> run(true, input, password, listener, outputFile));
    }

    public void decrypt(File input, String password, ECResultListener listener, File outputFile) {
        WORKER.execute(() -> run(false, input, password, listener, outputFile));
    }

    private void run(boolean encrypt, File input, String password, ECResultListener listener,
                     File outputFile) {
        try {
            if (!input.isFile()) {
                throw new IOException("No such file: " + input);
            }
            final long total = input.length();
            File parent = outputFile.getAbsoluteFile().getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (InputStream in = new FileInputStream(input);
                 OutputStream out = new FileOutputStream(outputFile)) {
                byte[] salt = new byte[SALT_BYTES];
                byte[] iv = new byte[IV_BYTES];
                long processed;
                if (encrypt) {
                    SecureRandom random = new SecureRandom();
                    random.nextBytes(salt);
                    random.nextBytes(iv);
                    out.write(salt);
                    out.write(iv);
                    processed = 0;
                } else {
                    if (total < SALT_BYTES + IV_BYTES || readFully(in, salt) < SALT_BYTES
                            || readFully(in, iv) < IV_BYTES) {
                        throw new IOException("Not an encrypted file: " + input);
                    }
                    processed = SALT_BYTES + IV_BYTES;
                }
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE,
                        deriveKey(password, salt), new GCMParameterSpec(TAG_BITS, iv));

                byte[] buffer = new byte[CHUNK];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    byte[] chunk = cipher.update(buffer, 0, read);
                    if (chunk != null) {
                        out.write(chunk);
                    }
                    processed += read;
                    final int newBytes = read;
                    final long done = processed;
                    main.post(() -> listener.onProgress(newBytes, done, total));
                }
                // For decryption the tag is checked here; nothing unverified was written before.
                out.write(cipher.doFinal());
            }
            main.post(() -> listener.onSuccess(outputFile));
        } catch (GeneralSecurityException e) {
            outputFile.delete();
            main.post(() -> listener.onFailure(
                    encrypt ? "Encryption failed" : "Invalid password or corrupted file", e));
        } catch (IOException | RuntimeException e) {
            outputFile.delete();
            main.post(() -> listener.onFailure(String.valueOf(e.getMessage()), e));
        }
    }

    private static SecretKeySpec deriveKey(String password, byte[] salt)
            throws GeneralSecurityException {
        KeySpec spec = new PBEKeySpec(password.toCharArray(), salt, ITERATIONS, KEY_BITS);
        byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
        return new SecretKeySpec(key, "AES");
    }

    private static int readFully(InputStream in, byte[] into) throws IOException {
        int off = 0;
        while (off < into.length) {
            int n = in.read(into, off, into.length - off);
            if (n == -1) {
                break;
            }
            off += n;
        }
        return off;
    }
}
