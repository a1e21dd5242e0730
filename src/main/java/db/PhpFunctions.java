package db;

import Bean.OnlineInsulto;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Client of the app's online server: each call POSTs form fields to one page and reads a JSON
 * answer. It blocks, so callers run it off the main thread.
 */
public class PhpFunctions {

    /**
     * The server's address, a setting (system property insultator.server) that defaults to this
     * machine.
     */
    private final String server = System.getProperty("insultator.server", "http://localhost:8642/");

    /**
     * The online insults as the user idUser sees them (votoUser -1 where that user has not voted),
     * or null when the server can't be reached.
     */
    public ArrayList<OnlineInsulto> getElencoInsulti(int idUser) {
        ArrayList<OnlineInsulto> elenco = new ArrayList<OnlineInsulto>();
        try {
            JSONArray righe = new JSONObject(chiama("elenco_insulti", "idUser=" + idUser)).getJSONArray("insulti");
            for (int i = 0; i < righe.length(); i++) {
                JSONObject r = righe.getJSONObject(i);
                elenco.add(new OnlineInsulto(r.getInt("id"), r.getString("italiano"), r.getInt("nominale"), r.getInt("numeroUtilizzi"), r.getString("data"), r.getString("user"), false, 0, r.getInt("totVoti"), r.getDouble("mediaVoto"), r.getDouble("sumVoti"), r.getDouble("votoUser"), r.getString("commento")));
            }
        } catch (Exception ex) {
            return null;
        }
        return elenco;
    }

    /**
     * The user's id when the server accepts the name and password, 0 when it refuses them, -1 when
     * it can't be reached.
     */
    public int login(String userName, String password) {
        try {
            return new JSONObject(chiama("login", "user=" + URLEncoder.encode(userName, "UTF-8") + "&password=" + URLEncoder.encode(password, "UTF-8"))).getInt("id");
        } catch (Exception ex) {
            return -1;
        }
    }

    /**
     * Counts one more download of the insult on the server; false when it can't be reached.
     */
    public boolean setNumeroUtilizziInsulti(int idInsulto) {
        try {
            chiama("utilizzo", "idInsulto=" + idInsulto);
            return true;
        } catch (IOException ex) {
            return false;
        }
    }

    /**
     * Stores the user's vote and comment, replacing an earlier one of the same user; false when
     * the server can't be reached.
     */
    public boolean setVotoInsulto(int idInsulto, int idUser, float voto, String commento) {
        try {
            chiama("voto", "idInsulto=" + idInsulto + "&idUser=" + idUser + "&voto=" + voto + "&commento=" + URLEncoder.encode(commento, "UTF-8"));
            return true;
        } catch (IOException ex) {
            return false;
        }
    }

    private String chiama(String pagina, String parametri) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(server + pagina).openConnection();
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(5000);
        conn.setDoOutput(true);
        OutputStream out = conn.getOutputStream();
        out.write(parametri.getBytes("UTF-8"));
        out.close();

        if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IOException("HTTP " + conn.getResponseCode());
        }
        InputStream in = conn.getInputStream();
        ByteArrayOutputStream risposta = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int letti;
        while ((letti = in.read(buffer)) > 0) {
            risposta.write(buffer, 0, letti);
        }
        in.close();
        return risposta.toString("UTF-8");
    }
}
