/*
 * Keeps a local SQLite database of insult phrases in four languages, with use counts, ratings,
 * per-contact tallies and one row of app settings, and serves them to the rest of the app. On
 * first open, onCreate builds the three tables, writes the settings row and seeds the phrases
 * through the same update_ steps that onUpgrade replays for older installs, so both paths end with
 * the same rows. The query and update methods each get the database from the helper, run a
 * statement or two and close any cursor before returning. Flags on each Insulti row decide which
 * lists and counts include it.
 */
package db;

import Bean.Contatto;
import Bean.Insulto;
import Bean.Lingua;
import Bean.OnlineInsulto;
import Bean.OnlineUser;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Subclass of SQLiteOpenHelper, so the platform decides when onCreate and onUpgrade run by
 * comparing the version stored in the database file with DATABASE_VERSION. Callers only construct
 * it and call the public methods; none of them has to run a setup step first.
 */
public class DataBaseHelper extends SQLiteOpenHelper {

    /**
     * Schema version the helper compares with the one stored in the file. Raising it makes the
     * helper call onUpgrade with the old and new numbers, so each raise needs a matching block
     * there, while onCreate must already build the final schema. Versions 10 and 11 only added
     * Varie columns, which is why no update_ step goes past 9. getVersionDB reports this value.
     */
    private static final int DATABASE_VERSION = 11;
    /**
     * Name of the database file that the helper opens, or creates in the app's private database
     * directory.
     */
    private static final String DATABASE_NAME = "Insultator";


    /**
     * Opening is lazy: nothing touches the file until the first getReadableDatabase or
     * getWritableDatabase call, and that is when onCreate or onUpgrade runs. The null argument
     * selects the default cursor factory.
     */
    public DataBaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs once, for a database file that does not exist yet, inside a transaction the helper
     * opens. It builds the current schema directly, so none of the ALTER TABLE steps in onUpgrade
     * apply here. It then seeds rows in a fixed order: the settings row first, then the base
     * phrases tagged versione 1, then every update_ step from 1→2 up to 8→9.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // Each CREATE statement is assembled from fragments and passed to execSQL, which runs a
        // single statement, so the three tables need three separate calls.
        String sql = "";

        // One row per phrase. The four text columns hold the Italian, English, French and German
        // forms, and getAllInsulti searches one of them chosen by language code 1 to 4. nominale
        // is a 0/1 flag that getInsultoRandom filters on. voto and numUtilizzo are the rating and
        // use count written by setStatisticheInsulto. insultoStandard is 1 for rows added through
        // inserisciInsulto and 0 for rows added by setInsulto. versione tags the step that added a
        // row, and idDownload is positive only for downloaded rows.
        sql += "CREATE TABLE Insulti (";
        // INTEGER PRIMARY KEY makes _id the SQLite rowid, so an insert that omits it gets a fresh
        // id, and that id is what SQLiteDatabase.insert returns.
        sql += "  _id INTEGER PRIMARY KEY,";
        sql += "  italiano TEXT,";
        sql += "  inglese TEXT,";
        sql += "  francese TEXT,";
        sql += "  tedesco TEXT,";
        sql += "  nominale INT,";
        sql += "  voto REAL,";
        sql += "  insultoStandard INT,";
        sql += "  versione INT,";
        sql += "  numUtilizzo INT,";
        sql += "  idDownload INT)";
        db.execSQL(sql);

        sql = "";
        // Per-contact tally. setContattoInsultato finds a row by exact nome and raises numInsulti,
        // or inserts the row at 1 the first time. getContattiInsultati ranks these rows and
        // delStatistiche resets them.
        sql += "CREATE TABLE UserInsultati (";
        sql += "  _id INTEGER PRIMARY KEY,";
        sql += "  nome TEXT,";
        sql += "  numInsulti INT)";
        db.execSQL(sql);

        sql = "";
        // Settings table holding one row. lingua is the language code, OnlineUserId and
        // OnlineUserUsername are read and written by getUserOnline and setUserOnline, and
        // VideoGuardati is the count that getNumeroVideoDaGuardare subtracts from 4.
        sql += "CREATE TABLE Varie (";
        sql += "  _id INTEGER PRIMARY KEY,";
        sql += "  lingua INT,";
        sql += "  OnlineUserId INT,";
        sql += "  OnlineUserUsername TEXT,";
        sql += "  VideoGuardati INT)";
        db.execSQL(sql);

        // Must come after the CREATE of Varie, and it is the only code that inserts into that
        // table. Without this row, getLingua would return null, getUserOnline would return its
        // defaults, and every Varie setter would update nothing.
        inserisciLingua(db);

        // Base set. The last three arguments are nominale, versione and idDownload. Every row here
        // is tagged versione 1 and idDownload 0, so none of them appear in getAllInsultiOnline,
        // and getAllInsulti lists them after the rows from later steps.
        inserisciInsulto(db, "Il tuo certificato di nascita è una scusa proveniente dalla fabbrica del preservativo", "Your birth certificate is an apology from the condom factory", "Votre certificat de naissance est une apologie de l'usine de préservatifs", "Ihre Geburtsurkunde ist eine Entschuldigung von der Kondomfabrik", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "sei cosi' brutto che quando tua mamma ti ha portato a scuola ha ottenuto una multa per inquinamento", "you are so ugly that when your mama dropped you off at school she got a fine for littering", "vous êtes si laid que quand votre maman vous a pris à l'école m'a condamné à une amende pour pollution", "Sie so hässlich, dass, wenn deine Mutter hat dich in die Schule bekam für Umweltverschmutzung definiert sind", 1, 1, 0);  // idDownload
        inserisciInsulto(db, "Se tu fossi il doppio intelligente, saresti ancora più stupido", "If you were twice as smart, you'd still be stupid", "Si vous étiez deux fois plus intelligent, vous seriez encore plus stupide", "Wenn Sie doppelt so schlau wäre, würde Sie noch dümmer sein", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "Mi chiedo quanti anni hai, ma so che non si può contare all'infinito", "I wonder how old you are, but I know you can not count to infinity", "Je me demande quel âge vous avez, mais je sais que vous ne pouvez pas compter à l'infini", "Ich frage mich, wie alt Sie sind, aber ich weiß, man kann nicht bis unendlich zählen", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "Posso prendere in prestito il tuo volto? Il mio culo è in vacanza", "Can I borrow your face? My arse is on holiday", "Puis-je emprunter votre visage? Mon cul est en vacances", "Kann ich Ihr Gesicht borgen? Mein Arsch ist im Urlaub", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "Con una faccia come la tua, vorrei essere cieco", "With a face like yours, I wish I was blind", "Avec un visage comme le vôtre, je souhaite que j'étais aveugle", "Mit einem Gesicht wie deins, ich wünschte, ich war blind", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "sei così grasso che usi i trucchi per giocare alla Wii Fit", "you are so fat you need cheat codes to play Wii Fit", "vous êtes tellement gras que vous utilisez les astuces pour jouer à la Wii Fit", "du bist so Fett Sie die Tricks für das Spielen von Wii Fit verwenden", 1, 1, 0);  // idDownload
        inserisciInsulto(db, "sei così falso che la Barbie in confronto a te è più reale", "you are so fake that Barbie is more real than you", "vous êtes tellement faux Barbie rapport à vous est plus réel", "im Vergleich zu Ihnen Du bist so Fake Barbie ist realer", 1, 1, 0);  // idDownload
        inserisciInsulto(db, "Sorprendimi ...dimmi qualcosa di intelligente...scusa ho chiesto troppo", "Surprise me ... tell me something clever ... sorry I asked too", "Me surprendre ... me dire quelque chose d'intelligent ... désolé j'ai demandé trop", "überrascht mich ... sagen Sie mir etwas Gescheites ... sorry, fragte ich auch", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "sei come una mutanda... sei sempre davanti alle palle", "you are like a pant ... you're always ahead of the balls", "vous êtes comme un pantalon ... vous êtes toujours en avance sur les boules", "Sie sind wie eine Hose ... Sie vor den Kugeln sind immer", 1, 1, 0);  // idDownload
        inserisciInsulto(db, "sei la prova che Dio ha un senso dell'umorismo", "you are proof that God has a sense of humor", "vous êtes la preuve que Dieu a un sens de l'humour", "Sie sind der Beweis, dass Gott einen Sinn für Humor", 1, 1, 0);  // idDownload
        inserisciInsulto(db, "Voi siete la prova che l'evoluzione può andare in senso inverso.", "You are proof that evolution CAN go in reverse", "Vous êtes la preuve que l'évolution peut aller dans le sens inverse", "Sie sind der Beweis, die Evolution im Rückwärtsgang", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "sei così stupido, che ti potresti inciampare su un telefono cordless", "you are so stupid, you'd trip over a cordless phone", "vous êtes tellement stupide, vous pourriez tomber sur un téléphone sans fil", "Sie so dumm sind, könnten Sie auf ein schnurloses Telefon stolpern", 1, 1, 0);  // idDownload
        inserisciInsulto(db, "Non hai bisogno di una licenza per essere così brutto?", "Don't you need a license to be that ugly?", "Vous n'avez pas besoin d'une licence pour être ce vilain?", "Sie eine Lizenz brauche das nicht hässlich sein?", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "Che ci fai qui? Qualcuno ha lasciato la gabbia aperta?", "Did someone leave your cage open?", "Que faites-vous ici? Quelqu'un a laissé la cage ouverte?", "Was tun Sie hier? Jemand hat den Käfig geöffnet?", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "Scommetto che il tuo cervello si sente come nuovo, visto che non è mai stato usato", "I bet your brain feels as good as new, seeing that you’ve never used it", "Je parie que votre cerveau se sent comme neuf, car il n'a jamais été utilisé", "Ich wette, Ihr Gehirn fühlt sich so gut wie neu, da es nie benutzt worden ist", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "Ho pensato a te tutto il giorno oggi. Ero allo zoo", "I thought of you all day today. I was at the zoo.", "J'ai pensé à vous toute la journée. J'étais au zoo", "Ich dachte an dich heute den ganzen Tag. Ich war im Zoo", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "Se l'ignoranza è beatitudine, devi essere la persona più felice del mondo", "If ignorance is bliss, you must be the happiest person alive", "Si l'ignorance est bonheur, vous devez être la personne la plus heureuse dans le monde", "Wenn Ignoranz Glück ist, müssen Sie der glücklichste Mensch der Welt sein", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "sei la prova vivente che l'uomo può vivere senza un cervello", "you are the living proof that man can live without a brain", "vous êtes la preuve vivante que l'homme peut vivre sans cerveau", "Sie der lebende Beweis, dass der Mensch ohne Gehirn leben, sind", 1, 1, 0);  // idDownload
        inserisciInsulto(db, "sei così pieno di merda, che ti potrei scambiare per una toilette", "you are so full of crap, you could pass for a toilet", "vous êtes si plein de merde, que vous pourriez être confondu avec un WC", "du bist so voller Scheiße, dass man für eine Toilette verwechselt werden", 1, 1, 0);  // idDownload
        inserisciInsulto(db, "Può sembrare un idiota e parlare come un idiota ma non lasciatevi ingannare. Lui è davvero un idiota", "He may look like an idiot and talk like an idiot but don't let that fool you. He really is an idiot", "Il peut ressembler à un idiot et de parler comme un idiot, mais ne vous laissez pas tromper. Il est vraiment un idiot", "Es mag wie ein Idiot aussehen und sprechen wie ein Idiot, aber lassen Sie sich nicht, dass Sie zu täuschen. Er ist wirklich ein Idiot", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "Usa il preservativo. Il mondo non ha bisogno di un altro te", "The world doesn't need another you", "Utilisez un préservatif. Le monde n'a pas besoin d'un autre vous", "Verwenden Sie ein Kondom. Die Welt braucht nicht eine andere Sie", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "La vita è come una scatola di cioccolatini, ma nel tuo caso è più simile ad una scatola di granate innescate", "Life is like a box of chocolates, but in your case it's more like a box of grenades triggered", "La vie est comme une boîte de chocolats, mais dans votre cas, c'est plus comme une boîte de grenades déclenché", "Das Leben ist wie eine Schachtel Pralinen, aber in Ihrem Fall, es ist mehr wie eine Schachtel Granaten ausgelöst", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "sei bello come il sole, dopo tre secondi non ti si può più guardare", "you are beautiful as the sun, after three seconds you can not be more than watch", "vous êtes belle comme le soleil, après trois secondes, vous ne pouvez pas être plus de montre", "Sie sind schön wie die Sonne, nach drei Sekunden können Sie nicht mehr als Hut sein", 1, 1, 0);  // idDownload
        inserisciInsulto(db, "Il tuo alito è come le sigarette: danneggia te e chi ti sta intorno", "Your breath is like cigarettes harms you and others around you", "Votre souffle est comme vous et d'autres cigarettes nuit à autour de vous", "Dein Atem ist wie Zigaretten schadet Ihnen und den Menschen um Sie herum", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "sei un incrocio tra King Kong e Einstein: Intelligente come il primo e potente come il secondo", "you are a cross between King Kong and Einstein: Smart as powerful as the first and the second", "vous êtes un croisement entre King Kong et Einstein: Smart aussi puissante que la première et la deuxième", "Intelligente so stark wie die erste und die zweite: Sie sind ein Kreuz zwischen King Kong und Einstein sind", 1, 1, 0);  // idDownload
        inserisciInsulto(db, "In tutte le compagnie c'è sempre un'idiota. Se non riesci ad individuarlo,inizia a preoccuparti", "In all companies there is always an idiot. If you can not locate it, he begins to worry", "Dans toutes les sociétés, il ya toujours un idiot. Si vous ne le trouvez pas, il commence à s'inquiéter", "In allen Unternehmen gibt es immer ein Idiot. Wenn Sie diese nicht finden können, beginnt er, sich Sorgen zu machen", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "Dai raccontami dell'incidente! Non mi vorrai dire che sei nato cosi?", "Tell me by accident! I do not mean to say that you were born this way?", "Dites-moi par accident! Je ne veux pas dire que vous êtes né de cette façon?", "Sagen Sie mir, durch Zufall! Ich meine nicht, zu sagen, dass Sie auf diese Weise geboren wurden?", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "Adoro stare con i tipi come te! La compagnia degli stupidi mi fa sentire intelligente", "I love being with guys like you! The company of fools makes me feel smart", "J'aime être avec les gars comme vous! La compagnie des fous, je me sens intelligente", "Ich liebe es, mit Leuten wie Ihnen! Das Unternehmen der Narren macht mich schlau", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "Quando sei nato, eri così brutto che i medici hanno confuso il tuo volto con il tuo culo", "When you were born, you were so bad that doctors have confused your face with your ass", "quand t'es né, t'étais tellement laid que les médecins ont confondu ta face et ton cul", "Wenn Sie geboren wurden so schlimm, daß die Ärzte haben Gesicht und dein Arsch verwechselt warst", 1, 1, 0);  // idDownload
        inserisciInsulto(db, "sei cosi sfigato che se ci fosse una gara tra sfigati non arriveresti comunque primo perchè sei sfigato", "you are so unlucky that if there was a race between nerds not arriveresti anyway because you're the first loser", "vous êtes si malheureux que s'il y avait une course entre nerds pas arriveresti de toute façon parce que vous êtes le premier perdant", "Sie sind so unglücklich, dass, wenn es ein Rennen zwischen Nerds sowieso nicht arriveresti, weil Sie der erste Verlierer sind", 1, 1, 0);  // idDownload
        inserisciInsulto(db, "sei cosi brutto che quando sei nato tua madre ha mandato i bigliettini di scusa a tutti", "You are so ugly that when you were born your mother has sent notes of apology to all", "vous êtes si laid que quand tu es né votre mère a envoyé des notes d'excuses à tous", "Du bist so hässlich, dass, wenn Sie geboren wurden, Ihre Mutter hat Noten von Entschuldigung an alle geschickt", 1, 1, 0);  // idDownload
        inserisciInsulto(db, "quando sei nato, e Dio ti ha donato l'intelletto, tu ci sei andato con lo scolapasta", "when you were born, and God has given you the intellect, you're there went with the colander", "quand tu es né, et que Dieu vous a donné l'intelligence, vous y êtes allé avec la passoire", "als du geboren wurdest, und Gott hat dir den Verstand gegeben, du bist es ging mit dem Sieb", 1, 1, 0);  // idDownload
        inserisciInsulto(db, "Senti, se la stupidità fosse acqua tu saresti l'oceano", "Look, if stupidity were water you'd be the ocean", "Regardez, si la bêtise était l'eau que vous seriez l'océan", "Schauen Sie, wenn Dummheit waren Wasser, du würdest das Meer sein", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "Il tuo cervello è così piccolo che un pensiero per uscire deve fare la manovra", "Your brain is so small that a thought has to do to get out of the maneuver", "Votre cerveau est si petit qu'une pensée doit faire pour sortir de la manoeuvre", "Ihr Gehirn ist so klein, dass ein Gedanke zu tun hat, aus dem Manöver bekommen", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "La prossima settimana rendi più bella la tua città, per favore non uscire di casa", "Next week make more beautiful your city, please do not leave home", "La semaine prochaine, faire plus beau de votre ville, s'il vous plaît ne pas quitter la maison", "Nächste Woche noch schöner Ihrer Stadt, bitte nicht zuhause lassen", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "sei così stronzo che sudi merda", "you are so asshole that shit perspire", "vous êtes tellement chier cette merde transpirer", "du bist so Scheiße, Scheiße schwitzen", 1, 1, 0);  // idDownload
        inserisciInsulto(db, "sei così stupido che accendi la luce per vedere se c'è buio", "you are so stupid that you turn on the light to see if it's dark", "vous êtes tellement stupide que vous allumez la lumière pour voir si elle est sombre", "Sie so dumm, dass man das Licht einschalten, um zu sehen, wenn es dunkel sind", 1, 1, 0);  // idDownload
        inserisciInsulto(db, "Per l'igiene usare due asciugamani uno per la faccia e uno per il culo,beato te che con una faccia da culo ne usi solo uno", "For the hygiene use two towels one for face and one for the ass, lucky you with a face like that ass it uses only one", "Pour l'hygiène utiliser deux serviettes pour le visage et un un pour l'âne, chanceux vous avec un visage comme le cul, il utilise un seul", "Für die Hygiene benutzen zwei Handtücher ein für Gesicht und eine für den Arsch, Glück haben, mit einem Gesicht wie dieser Arsch, er kann nur ein", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "sei un fottuto storpio emotivo", "You are an emotional fucking cripple", "vous êtes un infirme putain émotionnelle", "Sie ein verdammter Krüppel bist emotional", 1, 1, 0);  // idDownload
        inserisciInsulto(db, "La tua anima è merda di cane", "Your soul is dogshit", "Votre âme est de la merde de chien", "Deine Seele ist Hundescheiße", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "sei talmente brutto che quando guardi lo specchio, si gira dall'altra parte", "you are so ugly that when you look at the mirror, turns away", "vous êtes si laid que quand vous regardez dans le miroir, se détourne", "Sie so hässlich, dass, wenn Sie in den Spiegel schauen, dreht sich weg bist", 1, 1, 0);  // idDownload
        inserisciInsulto(db, "Che brutta camicia, me la presti che devo andare a fare una figura di merda", "What an ugly shirt, lend me that I have to go take a picture of shit", "Quelle chemise laid, prête-moi que je dois aller prendre une photo de merde", "Was für ein hässliches Hemd, leih mir, dass ich gehen ein Bild von Scheiße", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "tua madre è come un orologio, batte ogni ora", "your mother is like a clock, it beats every hour", "votre mère est comme une horloge, il bat chaque heure", "Ihre Mutter ist wie eine Uhr, jede Stunde schlägt es", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "sei così brutto che in piscina non ti fanno mettere la cuffia ma il passamontagna", "you are so bad that the pool does not make you put the headphones but the hood", "vous êtes si mauvais que la piscine ne fait pas que vous mettez le casque mais le capot", "Sie sind so schlecht, dass der Pool nicht machen Sie die Kopfhörer aufsetzen, aber die Haube", 1, 1, 0);  // idDownload
        inserisciInsulto(db, "sei così brutto che quando morirai metteranno sulla lapide la tua foto di spalle", "you are so ugly that when you die your photo put on the tombstone of the shoulders", "vous êtes si laid que quand vous mourez votre photo mis sur la pierre tombale des épaules", "Sie so hässlich, dass wenn du stirbst Ihr Foto setzen auf dem Grabstein von den Schultern sind", 1, 1, 0);  // idDownload
        inserisciInsulto(db, "sei così vecchio che per fare il copia-incolla sul computer usi il vinavil", "you are so old that to do the copy-paste on the computer you are using PVA glue", "vous êtes si vieux que de faire le copier-coller sur l'ordinateur que vous utilisez de la colle PVA", "Sie so alt, dass die Copy-Paste von der verwendeten PVA Leim dem Computer zu tun sind", 1, 1, 0);  // idDownload
        inserisciInsulto(db, "sei falso come la banconota da quattro euro", "you are as fake euro banknote four", "vous êtes aussi faux billets en euros quatre", "Sie als gefälschte Euro-Banknote sind vier", 1, 1, 0);  // idDownload
        inserisciInsulto(db, "Leggi Playboy come potresti leggere il National Geographic: per vedere luoghi che non potrai mai visitare", "Read Playboy as you read the National Geographic to see places that you never visit", "Lire Playboy que vous lisez le National Geographic pour voir les endroits que vous visitez jamais", "Lesen Sie, wie Sie den Playboy National Geographic zu lesen, um Orte, die Sie nie sehen, besuchen Sie", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "Che altri problemi hai oltre ad essere disoccupato, minorato e coglione? ", "What other problems do you have besides being unemployed, disabled and jerk?", "Quels autres problèmes avez-vous plus d'être chômeurs, les handicapés et la secousse?", "Welche anderen Probleme haben Sie abgesehen davon, Arbeitslose, Behinderte und Ruck?", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "Non ho dubbi che prima di parlare pensi: è che in qualche occasione mancano le prove", "I have no doubt that before you speak think, is that occasionally lacks evidence", "Je ne doute pas que vous parlez avant de penser, c'est que de temps en temps n'a pas la preuve", "Ich habe keinen Zweifel, dass, bevor Sie sprechen zu denken, ist, dass gelegentlich fehlen Beweise", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "sei solo un piccolo puntino in questo mondo", "you are just a small dot in this world", "vous êtes juste un petit point dans ce monde", "Sie sind nur ein kleiner Punkt in dieser Welt sind", 1, 1, 0);  // idDownload
        inserisciInsulto(db, "sei utile come la forchetta per mangiare il brodo", "you are as useful as a fork to eat soup", "Vous êtes aussi utile que d'une fourchette pour manger de la soupe", "Sie sind nützlich als einer Gabel Suppe zu essen", 1, 1, 0);  // idDownload
        inserisciInsulto(db, "Potresti avere un lampo di genio solo se ti colpisse un fulmine", "You may have a flash of genius only if you hit a thunderbolt", "Vous pouvez avoir un éclair de génie que si vous frappez un coup de foudre", "Sie können einen Geistesblitz haben, nur, wenn Sie einen Blitz getroffen", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "La somiglianza tra te e quanto ho cagato stamattina in bagno è davvero impressionante", "The similarity between you and how much I pooped this morning in the bathroom is really impressive", "La similitude entre vous et combien je pooped ce matin dans la salle de bain est vraiment impressionnant", "Die Ähnlichkeit zwischen Ihnen und wie viel ich gekackt heute morgen im Bad ist wirklich beeindruckend", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "Perchè non tieni acceso il cervello? Guarda che non si paga ad ore come l'ADSL!", "Why do not you keep on your mind? Watch that you do not pay by the hour as the ADSL", "Pourquoi gardez-vous pas sur votre esprit? Regarder ce que vous ne payez pas à l'heure que le ADSL", "Warum gehst du nicht auf deinen Verstand zu halten? Schauen Sie, dass Sie nicht nach Stunden bezahlen als ADSL", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "Quante lauree hai preso per essere così ignorante?", "How many degrees did you get to be so ignorant?", "Combien de degrés avez-vous être si ignorant?", "Wie viel Grad hast du so ignorant sein?", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "sei come le nuvole, se ti togli dalle palle esce una bella giornata", "you are like the clouds, if you take the balls out a beautiful day", "Vous êtes comme les nuages, si vous prenez les balles sur une belle journée", "Sie sind wie die Wolken, wenn Sie die Kugeln nehmen Sie einen schönen Tag", 1, 1, 0);  // idDownload
        inserisciInsulto(db, "Mi piacciono le piccole cose, però con il tuo cervello si esagera", "I like small things, but with your brain exaggerates", "J'aime les petites choses, mais avec vos exagère cérébrales", "Ich mag kleine Dinge, aber mit Ihrem Gehirn übertreibt", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "sei così brutto che fai piangere le cipolle", "you are so ugly you make onions cry", "vous êtes si laid que vous faites des oignons le cri", "Sie so hässlich, Sie machen Zwiebeln weinen sind", 1, 1, 0);  // idDownload
        inserisciInsulto(db, "Se la bellezza con gli anni svanisce, allora tu puoi stare tranquillo. Sei già brutto così", "If beauty fades with age, then you can feel comfortable. Already so bad", "Si la beauté se fane avec l'âge, alors vous pouvez vous sentir confortable. Déjà si mal", "Wenn Schönheit verblasst mit dem Alter, dann können Sie sich wohl fühlen. Schon so schlecht", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "Oh, guarda! Il camion della spazzatura è in arrivo! Faresti meglio a nasconderti!", "Oh, look! The garbage truck is coming! You better hide!", "Oh, regarde! Le camion à ordures est à venir! Tu ferais mieux de cacher!", "Oh, schau! Der Müllwagen kommt! Sie besser zu verstecken!", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "Tua mamma è così grassa che quando cammina davanti alla tv mi fa perdere 7 episodi", "Your mother so fat when she walks in front of the TV, I missed 7 episodes", "Votre maman est si grosse que quand elle passe devant la télévision me fait perdre 7 épisodes", "Deine Mama ist so fett, dass wenn sie geht vor dem Fernseher macht mich verlieren 7 Episoden", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "Se stai sparlando alle mie spalle allora sei in una posizione perfetta per baciare il mio un culo", "If you’re talking behind my back then you’re in a perfect position to kiss my ass", "Si vous parlez derrière mon dos, alors vous êtes dans une position idéale pour embrasser mon cul", "Wenn Sie hinter meinem Rücken reden Dann sind Sie in einer perfekten Position, um mich am Arsch lecken können", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "sei così brutto che neanche Photoshop può fare miracoli", "you are so bad that even Photoshop can do wonders", "vous êtes si mauvais que même Photoshop peut faire des merveilles", "Sie so schlecht, dass auch Photoshop kann Wunder tun", 1, 1, 0);  // idDownload
        inserisciInsulto(db, "se la stupidità fosse una malattia allora saresti morto", "If stupidity was a disease then you'd be dead", "Si la bêtise était une maladie alors vous seriez mort", "Wenn Dummheit eine Krankheit war dann tot sein würde", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "Non ho mai capito perché la tua testa è così grande. Voglio dire, non c'è nulla dentro", "I have never understood why your head is so big. I mean there is nothing in there.", "Je n'ai jamais compris pourquoi votre tête est si grand. Je veux dire, il n'y a rien à l'intérieur", "Ich habe nie verstanden, warum Ihr Kopf ist so groß. Ich meine, es ist nichts drin", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "Ero caduto sulla mia testa da bambino. Ma tu, amico mio, sei stato chiaramente scagliato contro un muro", "I was dropped on my head as a baby. But you, my friend, you were clearly flung against a wall", "J'ai été déposés sur ma tête comme un enfant. Mais vous, mon ami, vous avez clairement jeté sur un mur", "Ich war auf meinem Kopf wie ein Kind fallen gelassen. Aber du, mein Freund, Sie waren eindeutig auf eine Wand geworfen", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "Posso essere ubriaco, ma tu sei brutto, e domani sarò sobrio", "I may be drunk, but you are ugly, and tomorrow I will be sober", "Je peux être ivre, mais tu es laid, et demain je serai sobre", "Ich kann getrunken werden, aber Sie sind hässlich, und morgen werde ich nüchtern sein", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "Ognuno ha il diritto di essere brutto, ma tu hai abusato del privilegio", "Every one has the right to be ugly, but you abused the privilege", "Tout le monde a le droit d'être laid, mais vous abusé du privilège", "Jeder hat das Recht hässlich zu sein, aber Sie haben das Privileg missbraucht", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "Non posso credere che su 10000 spermatozoi, tu sei stato il più veloce", "I can't believe that out of 10000 sperm, you were the quickes", "Je ne peux pas croire que, sur 10 000 spermatozoïdes, vous étiez le plus rapide", "Ich kann nicht glauben, dass von 10.000 Spermien, die am schnellsten waren Sie", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "C'erano milioni di possibilità che non ci incontrassimo e poi invece un giorno, la sfiga", "There were millions of possibilities that we met and then instead of one day, bad luck", "Il y avait des millions de possibilités que nous avons rencontrés et puis au lieu d'un jour, la malchance", "Es gab Millionen von Möglichkeiten, die wir eines Tages traf und dann statt, Pech", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "Se fare sesso allunga la vita, allora a te ormai restano pochi giorni", "If you have sex prolongs life, then you now have only a few days", "Si vous avez des relations sexuelles prolonge la vie, alors vous avez maintenant quelques jours seulement", "Wenn Sie Sex haben, verlängert das Leben, dann haben Sie jetzt nur noch wenige Tage", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "sei cosi orribile che sulla carta d'identità c'è scritto : aprire con cautela", "you are so awful that the ID card is written: open with caution", "Vous êtes tellement horrible que la carte d'identité est écrit: ouverte avec prudence", "Sie sind so schrecklich, dass die ID-Karte geschrieben: mit Vorsicht öffnen", 1, 1, 0);  // idDownload
        // The leading space in the German text is stored as written, because inserisciInsulto
        // trims only the Italian text, and only to test whether it is blank.
        inserisciInsulto(db, "sei così sporco che anche le tue foto puzzano", "you're so dirty that even your own photos stink", "vous êtes tellement sale que même vos propres photos puent", " Sie so schmutzig, dass sogar Ihre eigenen Fotos stinken sind", 1, 1, 0);  // idDownload
        inserisciInsulto(db, "Sei talmente segaiolo che hai le mani come l’omino della lego", "Are you wanker so that your hands are like the little man lego", "Êtes-vous branleur afin que vos mains sont comme le petit homme lego", "Sind Sie so Wichser, dass Ihre Hände sind wie der kleine Mann lego", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "sei inutile come un culo senza il buco", "you are useless as an ass without the hole!", "vous êtes inutile comme un âne sans le trou", "Sie sind nutzlos wie ein Esel ohne das Loch", 1, 1, 0);  // idDownload
        inserisciInsulto(db, "Fai talmente cagare che ti hanno scelto come ragazzo immagine per i lassativi", "Do so crap that you have chosen as the poster boy for laxatives", "Ne si la merde que vous avez choisi comme tête d'affiche pour des laxatifs", "Sie scheißen so, dass Sie als Aushängeschild für Abführmittel gewählt haben", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "Se tu fossi stato dentro il cavallo di troia, il cavallo ti avrebbe defecato", "If you were inside the Trojan horse, the horse will have defecated", "Si vous étiez à l'intérieur du cheval de Troie, le cheval aura déféqué", "Wenn Sie in das Trojanische Pferd waren, wird das Pferd defecated haben", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "sei cosi brutto che quando vai al bagno la tazza del cesso si chiude da sola e grida pietà", "you are so ugly that when you go to the bathroom the toilet bowl closes by itself and cries mercy", "Vous êtes si laid que quand vous allez à la salle de bain la cuvette des toilettes ferme par lui-même et crie miséricorde", "Du bist so hässlich, dass, wenn Sie auf die Toilette gehen die WC-Schüssel schließt für sich und weint Barmherzigkeit", 1, 1, 0);  // idDownload
        inserisciInsulto(db, "sei utile come un pettine in mano a Lex Luthor", "you are useful as a comb in the hands of Lex Luthor", "vous êtes utiles comme un peigne dans les mains de Lex Luthor", "Sie sind nützlich als ein Kamm in die Hände von Lex Luthor", 1, 1, 0);  // idDownload
        inserisciInsulto(db, "Mi chiedo se quello che dici lo pensi davvero. Poi ho realizzato che tu non sei capace di pensare", "I wonder if what you say you think so. Then I realized that you are not capable of thinking", "Je me demande si ce que vous dites que vous croyez. Puis j'ai réalisé que vous n'êtes pas capable de penser", "Ich frage mich, ob das, was Sie sagen, Sie denken so. Dann erkannte ich, dass Sie nicht in der Lage, Denken", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "Scusa se me ne sono andato e che mi sentivo troppo solo. By il tuo unico neurone", "Sorry if I'm gone and I felt too alone. By your single neuron", "Désolé si je suis allé et je me sentais trop seul. Par votre seul neurone", "Sorry, wenn ich weg bin und ich auch allein gefühlt. Durch Ihre einzelnen Neurons", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "Sinceramente, perchè non te ne vai un pò a fanculo?", "Honestly, why do not you go a little fuck?", "Honnêtement, pourquoi n'allez-vous pas un peu bordel?", "Ehrlich gesagt, warum gehst du nicht ein wenig ficken gehen?", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "sei così sfigato che ti hanno bocciato pure all'esame delle urine", "you are so unlucky that you have also failed the examination of urine", "Vous êtes si malheureux que vous avez également échoué à l'examen d'urine", "Sie sind so unglücklich, dass Sie auch nicht die Untersuchung des Urins haben", 1, 1, 0);  // idDownload
        inserisciInsulto(db, "sei simpatico come un dito nel culo", "you are cute as a finger in the ass", "vous êtes mignon comme un doigt dans le cul", "Du bist süß wie ein Finger in den Arsch", 1, 1, 0);  // idDownload
        inserisciInsulto(db, "sei simpatico come un gatto aggrappato alle palle", "you are cute as a cat clinging to the balls", "vous êtes mignon comme un chat s'accrochant aux boules", "Sie niedlich, wie eine Katze, klammerte sich an den Kugeln sind", 1, 1, 0);  // idDownload
        inserisciInsulto(db, "Ma tu dov'eri quando distribuivano i cervelli?", "But where were you when they handed out the brains?", "Mais où étiez-vous quand ils ont remis la cervelle?", "Aber wo waren Sie, als sie sich das Gehirn übergeben?", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "La tua scorreggia in confronto al tuo alito è deodorante per ambiente", "Your fart in comparison to your breath freshener environment is", "Votre pet par rapport à votre environnement de rafraîchisseur d'haleine est", "Ihre Furz im Vergleich zu Ihren frischen Atem Umwelt", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "Prima di parlare dovresti contare fino a quando muori", "Before speaking you should have until you die", "Avant de parler, vous devriez avoir jusqu'à la mort", "Bevor wir sollten Sie, bis Sie sterben", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "sei così obeso che una mosca per farti un giro intorno muore di vecchiaia", "are so obese that a fly to get a ride around dies of old age", "vous êtes si obèse qu'une mouche à faire un tour autour meurt de vieillesse", "sie so übergewichtig, dass eine Fliege, eine Fahrt zu umgehen stirbt an Altersschwäche sind", 1, 1, 0);  // idDownload
        inserisciInsulto(db, "sei troppo stupido perchè io ti insulti", "are too stupid because I insult you", "vous êtes trop stupide parce que je vous insulte", "sie sind zu dumm, weil ich dich zu beleidigen", 1, 1, 0);  // idDownload
        inserisciInsulto(db, "Non sono affari tuoi palla di merda", "None of your business ball of shit", "Aucun de votre balle d'affaires de merde", "Keine Ihrer Geschäfts Ball Scheiße", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "sei uno strano e triste omuncolo e ti compatisco", "are a sad strange little man, and you have my pit", "vous êtes un petit homme étrange et triste, et je compatis avec vous", "sie sind eine seltsame und traurige kleine Mann, und ich fühle mit dir", 1, 1, 0);  // idDownload
        inserisciInsulto(db, "Siete una balbettante bambocciona banda di babbuini", "You are babbling, bumbling band of baboons", "Vous êtes un groupe de bavardage de babouins", "Sie sind ein plätschernden Band von Pavianen", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "non sapresti centrare l'oceano neanche se cadessi da una barca", "you couldn't hit water if you fell out of a boat", "vous ne pouvez pas frapper l'océan, même si je suis tombé d'un bateau", "sie konnten nicht treffen das Meer, auch wenn ich ging von einem Boot", 1, 1, 0);  // idDownload
        inserisciInsulto(db, "sei utile più o meno quanto un lecca lecca al gusto di merda", "are about as useful as a cock flavoured lollipop", "vous êtes plus ou moins utiles comme une sucette de merde saveur", "sie sind mehr oder weniger nützlich als Scheiße Geschmack am Stiel", 1, 1, 0);  // idDownload
        inserisciInsulto(db, "Oh oh, ho sentito tirare la catena del cesso. Forse è qualcuno che ha fatto lo stronzo", "Oh oh, I felt the pull chain toilet. Perhaps it is someone who has made an asshole", "Oh oh, je sentais la chaîne de traction toilette. C'est peut-être quelqu'un qui a fait un trou du cul", "Oh oh, ich fühlte die Zugkette WC. Vielleicht ist es jemand, der ein Arschloch gemacht hat, ist", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "Senti faccia di merda, staccati la testa e ficcatela nel culo. E guarda un po' se c'entra", "Why don't you try stickin' jou head up jour ass , see if it fits", "Ecoute connard, tête détachée et le mettre dans le cul. Il semble un peu si elle", "Hören shithead, freistehende Kopf und legte ihn in den Arsch. Es sieht ein bisschen wenn es funktioniert", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "sei molto forte ma finché ci sarò io tu sarai sempre il secondo", "you are very strong, but as long as I you'll always be second", "vous êtes très fort, mais tant que je vous serai toujours deuxième", "sie sind sehr stark, aber so lange wie ich, werden Sie immer Sekunde", 1, 1, 0);  // idDownload
        inserisciInsulto(db, "và all'inferno", "go to hell", "va en enfer", "geht in die Hölle", 1, 1, 0);  // idDownload
        inserisciInsulto(db, "Quando il mondo sarà mio la tua morte sarà veloce e indolore", "When the world is mine your death shall be quick and painless", "Quand le monde est à moi ta mort doit être rapide et indolore", "Wenn die Welt gehört mir Ihr Tod wird schnell und schmerzlos", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "Taci sguattera", "Shut up drudge", "Tais-toi souffre-douleur", "Halt die Klappe Packesel", 0, 1, 0);  // idDownload
        inserisciInsulto(db, "ma ti puzza il fiato o sono esplose le fogne?", " but you smell your breath or have exploded the sewers?", "mais tu sens ton souffle ou ont explosé dans les égouts?", " aber Sie Ihren Atem riechen oder haben die Kanalisation explodierte?", 1, 1, 0);  // idDownload
        inserisciInsulto(db, "sei talmente brutto che se ti avvicini al computer parte l'antivirus", "you are so bad that if you get to the part of the computer starts the antivirus", "vous êtes si mauvais que si vous arrivez à la partie du virus informatique", "du so schlecht sind, dass, wenn Sie auf den Teil des Computer-Virus zu bekommen", 1, 1, 0);  // idDownload

        // A fresh install replays every content step, so it ends with the same rows as an install
        // upgraded one step at a time. That is 105 base rows plus 10, 15, 12, 6, 9, 12, 10 and 2
        // from the eight steps, 181 in all, each tagged with the versione of its step. These calls
        // depend on versione and idDownload already being in the Insulti schema above.
        update_1_to_2(db);
        update_2_to_3(db);
        update_3_to_4(db);
        update_4_to_5(db);
        update_5_to_6(db);
        update_6_to_7(db);
        update_7_to_8(db);
        update_8_to_9(db);

    }

    /**
     * Called with the version stored in the file and the newer DATABASE_VERSION. The blocks are
     * independent ifs, not else-ifs, so every step newer than oldVersion runs, in order. Example:
     * oldVersion 7 and newVersion 11 add idDownload, run update_7_to_8 and update_8_to_9, add the
     * two online user columns, then add VideoGuardati. A schema change that a later step writes
     * into must come before that step, which is why both column-adding blocks for Insulti come
     * first.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only files from version 4 or older lack the versione column, and it must exist before
        // any update_ call writes it.
        if ((oldVersion <= 4) && (newVersion > 4)) {
            db.execSQL("ALTER TABLE Insulti ADD COLUMN versione INT");
            // Stamps every row already in the file with the old version number, so those rows sort
            // as that step in getAllInsulti. Example: from version 3, all existing rows get
            // versione 3, and update_3_to_4 then adds its own rows with versione 4.
            db.execSQL("UPDATE Insulti SET versione = " + oldVersion);
        }
        // idDownload, written by inserisciInsulto, must exist before the update_ methods too.
        if ((oldVersion <= 8) && (newVersion > 8)) {
            // ADD COLUMN leaves existing rows NULL. Setting them to 0 makes them match the base
            // rows of a fresh install. Either value keeps them out of getAllInsultiOnline, whose
            // filter is idDownload > 0.
            db.execSQL("ALTER TABLE Insulti ADD COLUMN idDownload INT");
            db.execSQL("UPDATE Insulti SET idDownload = 0");
        }

        // Only version 1 lacks the step-2 rows. oldVersion is at least 1 here, because the helper
        // calls onUpgrade only for a file that already has a version, so this test is the same as
        // oldVersion <= 1.
        if ((oldVersion == 1) && (newVersion > 1)) {
            update_1_to_2(db);
        }
        // Since oldVersion is never below 1, matching 1 or 2 is the same as oldVersion <= 2, the
        // form the later blocks use.
        if (((oldVersion == 1) || (oldVersion == 2)) && (newVersion > 2)) {
            update_2_to_3(db);
        }
        if ((oldVersion <= 3) && (newVersion > 3)) {
            update_3_to_4(db);
        }
        if ((oldVersion <= 4) && (newVersion > 4)) {
            update_4_to_5(db);
        }
        if ((oldVersion <= 5) && (newVersion > 5)) {
            update_5_to_6(db);
        }
        if ((oldVersion <= 6) && (newVersion > 6)) {
            update_6_to_7(db);
        }
        if ((oldVersion <= 7) && (newVersion > 7)) {
            update_7_to_8(db);
        }
        // Last content step. A new content step must be added both here, with the matching
        // oldVersion test, and in onCreate, or fresh and upgraded installs would end up with
        // different rows.
        if ((oldVersion <= 8) && (newVersion > 8)) {
            update_8_to_9(db);
        }
        // Adds the online user columns to the existing Varie row with NULL values, and they stay
        // NULL until setUserOnline writes them.
        if ((oldVersion <= 9) && (newVersion > 9)) {
            db.execSQL("ALTER TABLE Varie ADD COLUMN OnlineUserId INT");
            db.execSQL("ALTER TABLE Varie ADD COLUMN OnlineUserUsername TEXT");
        }
        // Adds VideoGuardati and sets it to 0 on the existing row. Without the UPDATE the column
        // would be NULL rather than a count, and getNumeroVideoDaGuardare starts from 4 after this
        // upgrade.
        if ((oldVersion <= 10) && (newVersion > 10)) {

            db.execSQL("ALTER TABLE Varie ADD COLUMN VideoGuardati INT");
            db.execSQL("UPDATE Varie SET VideoGuardati = 0");

        }
    }

    /**
     * Adds the ten rows of schema version 2, each tagged versione 2 and idDownload 0. It is called
     * from onCreate for new files, and from onUpgrade only for files at version 1.
     */
    private void update_1_to_2(SQLiteDatabase db) {
        inserisciInsulto(db, "Sai qual è la differenza tra una pizza e la tua opinione? La pizza l'ho chiesta", "Do you know what is the difference between a pizza and your opinion? The pizza I asked", "Savez-vous quelle est la différence entre une pizza et votre avis? La pizza j'ai demandé", "Weißt du, was ist der Unterschied zwischen einer Pizza und Ihre Meinung? Die Pizza, fragte ich", 0, 2, 0);  // idDownload
        inserisciInsulto(db, "sei la cosa più bella che mi sia capitata nella vita. Pensa che vita di merda", "you're the best thing that ever happened in my life. Do you think that shit life", "vous êtes la meilleure chose qui soit jamais arrivé dans ma vie. Pensez-vous que la vie de merde", "sie sind das Beste, was mir im Leben passiert ist. Glauben Sie, dass das Leben scheiße", 1, 2, 0);  // idDownload
        inserisciInsulto(db, "sei bello come un pugno in un occhio", "you're beautiful like a punch in the eye", "tu es belle comme un coup de poing dans l'œil", "Sie wie ein Schlag in die Augen sind schön", 1, 2, 0);  // idDownload
        inserisciInsulto(db, "sei talmente brutto che sei stato abbandonato in una discarica e quest'ultima ti ha rifiutato", "you are so bad that you have been abandoned in a dump and you refused it", "vous êtes si mauvais que vous avez été abandonné dans une décharge et que vous avez refusé ill", "Sie so schlecht, dass Sie in einem Dump aufgegeben worden sind und Sie es abgelehnt", 1, 2, 0);  // idDownload
        inserisciInsulto(db, "Dio creò la luna: bellissima! Creò le stelle: stupende! Creò me: un' amore! infine creò te... una cavolata doveva pur farla!", "God created the moon: beautiful! He created the stars: beautiful! He created me a 'love! finally created a bullshit ... you had to do it", "Dieu a créé la lune: magnifique! Il a créé les étoiles: de belles! Il m'a créé un 'amour! enfin créé une connerie ... vous aviez à faire", "Gott schuf den Mond: schön! Er schuf die Sterne: schön! Er schuf mir einen 'Liebe! endlich ein Bullshit erstellt ... Sie musste es tun", 0, 2, 0);  // idDownload
        inserisciInsulto(db, "Sai che differenza c'è tra te e un secchio di merda? Il secchio!", "You know what's the difference between you and a bucket of shit? The bucket!", "Vous savez quelle est la différence entre vous et un seau de merde? Le seau!", "Sie wissen, was ist der Unterschied zwischen euch und einem Eimer Scheiße? Der Eimer!", 0, 2, 0);  // idDownload
        inserisciInsulto(db, "Se un'aquila avesse il tuo cervello volerebbe all'indietro", "If your brain had an eagle would fly backwards", "Si votre cerveau avait un aigle serait voler à reculons", "Wenn Ihr Gehirn hatte ein Adler wäre rückwärts fliegen", 0, 2, 0);  // idDownload
        inserisciInsulto(db, "Se un rospo si è trasformato in un bellissimo principe,il brutto anatroccolo in un magnifico cigno,il bruco in una splendita farfalla, tu quando cazzo ti trasformi?", "If a frog turned into a handsome prince, the ugly duckling into a beautiful swan, the caterpillar into a resplendent butterfly, fuck you when you turn?", "Si une grenouille transformée en un beau prince, le vilain petit canard en cygne magnifique, la chenille en papillon resplendissant, va te faire foutre quand vous tournez?", "Wenn ein Frosch verwandelte sich in einen schönen Prinzen, das hässliche Entlein in einen schönen Schwan, die Raupe in einen strahlenden Schmetterling, fick dich, wenn Sie drehen?", 0, 2, 0);  // idDownload
        inserisciInsulto(db, "sei così grasso che se ti vesti di nero diventa notte", "you're so fat that if you dress in black turns to night", "vous êtes si gros que si vous vous habillez dans les virages noir à la nuit", "Sie sind so fett, dass, wenn Sie kleiden sich in Schwarz wird Nacht", 1, 2, 0);  // idDownload
        inserisciInsulto(db, "sei talmente brutto che la carta d'identità te l'hanno fatta senza foto", "you are so bad that the identity card you have made it without photos", "vous êtes si mauvais que la carte d'identité que vous avez fait sans les photos", "Sie sind so schlecht, dass der Personalausweis Sie es geschafft haben ohne Fotos", 1, 2, 0);  // idDownload

    }

    /**
     * Adds fifteen rows tagged versione 3. It runs for new files and for files at version 1 or 2.
     */
    private void update_2_to_3(SQLiteDatabase db) {
        inserisciInsulto(db, "sei talmente sfigato che se ti casca l'uccello ti rimbalza nel culo", "you are so unlucky that if you falls the bird bounces you in the ass", "vous êtes si malheureux que si vous tombe l'oiseau vous rebondit dans le cul", "Sie so unglücklich, dass wenn man fällt der Vogel springt man in den Arsch", 1, 3, 0);  // idDownload
        inserisciInsulto(db, "Per me sei come una cosa caduta dal cielo. Una merda di piccione", "To me you're like a thing falling from the sky. A pigeon shit", "Pour moi, vous êtes comme une chose qui tombe du ciel. Une merde de pigeon", "Für mich sind Sie wie ein Ding vom Himmel fallen. Eine Taube Scheiße", 0, 3, 0);  // idDownload
        inserisciInsulto(db, "Ciao sono il tuo cellulare, scusami ma volevo solo uscire per un attimo dalla tua tasca dei pantaloni: c'è un pessimo odore, ci deve essere un uccello morto", "Hello, I am your phone, I'm sorry but I just wanted to get away for a moment from your pants pocket: there is a bad odor, there must be a dead bird", "Bonjour, je suis votre téléphone, je suis désolé, mais je voulais simplement vous évader pour un moment de votre poche de pantalon: il ya une mauvaise odeur, il doit y avoir un oiseau mort", "Hallo, ich bin Ihr Telefon, tut mir leid, aber ich wollte nur einen Moment aus der Hosentasche weg zu bekommen: Es ist ein schlechter Geruch, muss ein toter Vogel sein", 0, 3, 0);  // idDownload
        inserisciInsulto(db, "Non prendertela se ti considerano mezzo scemo. Si vede che ti conoscono solo a metà", "Do not take if you consider half-wit. We see that you know only half", "Ne prenez pas si vous considérez imbécile. On voit que vous ne connaissez que la moitié", "Nehmen Sie nicht, wenn Sie Schwachkopf zu betrachten. Wir sehen, dass Sie nur die Hälfte weiß,", 0, 3, 0);  // idDownload
        inserisciInsulto(db, "sei portatore sano di intelligenza. Ce l'hai, ma non ti fa niente", "you are healthy carriers of intelligence. There you have it, but do not do anything", "vous êtes porteurs sains de l'intelligence. Il vous en avez, mais ne faites rien", "Sie sind gesunde Träger von Intelligenz. Da haben Sie es, aber nichts tun", 1, 3, 0);  // idDownload
        // The German text ends with a tab character, which is stored unchanged because nothing
        // trims the translations.
        inserisciInsulto(db, "sei utile quanto un uomo con una gamba sola a una gara di calci in culo", "you are as useful as a one-legged man in an ass kicking contest", "vous êtes aussi utile qu'un unijambiste dans un concours coup de pied de l'âne", "Du bist so nützlich wie ein einbeinigen Mann in einem Ass Kicking Contest\t", 1, 3, 0);  // idDownload
        inserisciInsulto(db, "L'unico modo che hai per vedere mai in vita tua una donna nuda è lavorare in un obitorio come coroner", "The only way you can ever see in your life, a naked woman is working in a morgue as coroner", "La seule façon que vous pouvez jamais voir dans votre vie, une femme nue travaille dans une morgue de coroner", "Die einzige Möglichkeit, jemals in Ihrem Leben sehen können, ist eine nackte Frau in einem Leichenschauhaus als Gerichtsmediziner arbeiten", 0, 3, 0);  // idDownload
        inserisciInsulto(db, "sei utile come un tergicristallo in un sottomarino", "you are as useful as a windshield wiper on a submarine", "vous êtes aussi utile qu'un essuie-glace de pare-brise sur un sous-marin", "Du bist so nützlich wie ein Scheibenwischer auf einem U-Boot", 1, 3, 0);  // idDownload
        inserisciInsulto(db, "La differenza tra te e una scorreggia? La scorreggia a volte è silenziosa e non puzza", "The difference between you and a fart? The fart is sometimes silent and does not stink", "La différence entre vous et un pet? Le pet est parfois silencieuse et ne pue pas", "Der Unterschied zwischen Ihnen und einem Furz? Der Furz ist manchmal leise und stinkt nicht", 0, 3, 0);  // idDownload
        // The leading space in the Italian text passes the blank test and is stored with it, since
        // the trimmed copy is used only for that test.
        inserisciInsulto(db, " sei così stupido che non troveresti una spina in una foresta di cactus", "you're so stupid that you will not find a plug in a forest of cactus", "vous êtes tellement stupide que vous ne trouverez pas un bouchon dans une forêt de cactus", "Sie so dumm, dass Sie einen Stecker in einem Wald von Kaktus nicht finden, sind", 1, 3, 0);  // idDownload
        inserisciInsulto(db, "sei simile ad un animale mitologico ... corpo di uomo ... testa di cazzo", "you are like a mythical beast ... a man's body ... dickhead", "vous êtes comme une bête mythique ... corps ... connard d'un homme", "sind wie ein Fabeltier ... Körper eines Mannes ... dickhead", 1, 3, 0);  // idDownload
        inserisciInsulto(db, "Ma perché non metti una dogana tra la bocca e il cervello così almeno non passano tutte le tue cazzate", "But why do not you put a customs between the mouth and the brain so at least do not spend all your shit", "Mais pourquoi ne mettez-vous pas une union douanière entre la bouche et le cerveau pour au moins ne pas passer tout votre merde", "Aber warum nicht Sie legte ein Zoll zwischen Mund und Gehirn so zumindest nicht verbringen alle deine Scheiße", 0, 3, 0);  // idDownload
        inserisciInsulto(db, "Al posto della lingua hai una portaerei da cui decollano solo cagate", "In place of the language you take off an aircraft carrier from which only crap", "En lieu et place de la langue que vous enlevez un porte-avions de la merde qui ne", "An die Stelle der Sprache, die Sie aus einen Flugzeugträger zu nehmen, von denen nur Mist", 0, 3, 0);  // idDownload
        inserisciInsulto(db, "fai cosi schifo che se ti sdrai su un prato, ti raccolgono con la paletta per cani", "do so disgusting that if you lie down on a lawn, you collect with the paddle for dogs", "ne tellement dégoûtant que si vous vous allongez sur une pelouse, vous recueillir avec la pagaie pour chiens", "nicht so ekelhaft, dass, wenn Sie sich auf einer Wiese liegen, mit dem Paddel für Hunde sammeln Sie", 1, 3, 0);  // idDownload
        inserisciInsulto(db, "Mettiti la cuffia quando fai la doccia che l'acqua ti manda in corto circuito il cervello", "Put on your headphones when you shower the water that sends you short-circuit the brain", "Mettez votre casque lorsque vous prenez une douche l'eau qui vous envoie un court-circuit du cerveau", "Setzen Sie die Kopfhörer, wenn Sie das Wasser, das Sie Kurzschluss das Gehirn sendet Dusche", 0, 3, 0);  // idDownload

    }

    /**
     * Adds twelve rows tagged versione 4. It runs for new files and for any file at version 3 or
     * lower.
     */
    private void update_3_to_4(SQLiteDatabase db) {
        inserisciInsulto(db, "Dato che sei una merda se ti pesto almeno mi poerti fortuna?", "Since you're a shit if you pitch at least I poerti luck?", "Puisque vous êtes une merde si vous plantez au moins je poerti chance?", "Da Sie ein Scheiß, wenn Sie mindestens aufschlagen Ich poerti Glück?", 0, 4, 0);  // idDownload
        inserisciInsulto(db, "sei uno schianto! Ma in quale muro hai sbattuto la faccia?", "you are a crash! But which wall you hit your face?", "vous avez l'air magnifique! Mais qui mur vous touchez votre visage?", "Du siehst atemberaubend! Aber welche Wand du dein Gesicht schlagen?", 1, 4, 0);  // idDownload
        inserisciInsulto(db, "sei utile quanto un reggiseno alle Femen", "you are as useful as a bra to Femen", "vous êtes aussi utile qu'un soutien-gorge pour Femen", "so hilfreich wie ein BH zu sechs Femen", 1, 4, 0);  // idDownload
        inserisciInsulto(db, "Vedo che ti tieni in forma... c’hai il fisico di chi va tutti i giorni a fanculo, di corsa.", "I see that you keep in shape ... thou hast the physique of those who go every day to fuck off, running.", "Je vois que vous maintenir en forme ... tu as le physique de ceux qui vont chaque jour se faire foutre, courir.", "Ich sehe, dass Sie in Form zu halten ... du den Körper von denen, die gehen jeden Tag zu verpissen, Laufen hast.", 0, 4, 0);  // idDownload
        inserisciInsulto(db, "A primo impatto mi eri un po' antipatico, però poi conoscendoti ho capito che mi sbagliavo. Mi stai proprio sul cazzo", "At first glance I were a bit 'annoying, but then knowing you I realized that I was wrong. You're right on the cock", "À première vue, j'étais un peu ennuyeux, mais que vous le sachiez, j'ai réalisé que j'avais tort. Vous avez raison sur le robinet", "Auf den ersten Blick wäre ich ein bisschen ärgerlich, aber dann wissen Sie, ich merkte, dass ich falsch lag. Du hast Recht, auf dem Hahn", 0, 4, 0);  // idDownload
        inserisciInsulto(db, "sei una luce che mi guida durante un bel sonno profondo....possibile che non mi lasci in pace un secondo?", "you are a light to guide me during a nice deep sleep .... can not you leave me alone for a second?", "vous êtes une lumière pour me guider au cours d'une belle sommeil profond .... pouvez-vous pas me laisser seul un instant?", "Sie sind ein Licht zu mir während einem schönen tiefen Schlaf zu führen .... kannst du mich nicht in Ruhe lassen für eine zweite?", 1, 4, 0);  // idDownload
        inserisciInsulto(db, "Ti aspettavo come si aspetta un attacco di diarrea fulminante e a spruzzo.", "I was waiting how do you expect an attack of fulminant diarrhea and spray.", "J'attendais comment voulez-vous une attaque de diarrhée fulminante et des embruns.", "Ich wartete wie Sie erwarten einen Angriff von fulminanter Durchfall und Spray.", 0, 4, 0);  // idDownload
        inserisciInsulto(db, "sei così pigro, ma così pigro che sposeresti una donna incinta!", "you are so lazy, but so lazy that you marry a pregnant woman!", "vous êtes si paresseux, mais si paresseux que vous vous mariez une femme enceinte!", "du bist so faul, aber so faul, dass Sie eine schwangere Frau zu heiraten!", 1, 4, 0);  // idDownload
        inserisciInsulto(db, "Vorrei renderti intelligente per un solo minuto per farti capire quanto sei idiota!", "I would like to make you smart for a minute to let you know how much you idiot!", "Je tiens à vous faire à puce pour une minute pour vous dire combien vous idiot!", "Ich möchte Sie klug für eine Minute, damit Sie wissen, wie viel du Idiot zu machen!", 0, 4, 0);  // idDownload
        inserisciInsulto(db, "sei così sfigato che se la fortuna ti baciasse ti attaccherebbe l'herpes", "you are so unlucky that if luck will kiss you would attack the herpes", "vous êtes si malheureux que, si la chance vous embrasser vous attaquer l'herpès", "du so unglücklich, dass, wenn Glück wird dich küssen würde die Herpes angreifen", 1, 4, 0);  // idDownload
        inserisciInsulto(db, "In questa vita sei un coglione, e nell'altra eri la reincarnazione dell'altro", "In this life you're a jerk, and in the other were the reincarnation of the other", "Dans cette vie, vous êtes un imbécile, et dans l'autre étiez la réincarnation de l'autre", "In diesem Leben, du bist ein Ruck, und in der anderen waren die Reinkarnation des anderen", 0, 4, 0);  // idDownload
        inserisciInsulto(db, "Quando Dio distribuiva la perfetta forma fisica tu stavi facendo la fila da McDonald?", "When God handed out the perfect shape you were standing in line at McDonald's?", "Lorsque Dieu a remis la forme parfaite que vous étiez dans la ligne chez McDonald?", "Als Gott die perfekte Form, die Sie in der Schlange standen, bei McDonalds ausgehändigt?", 0, 4, 0);  // idDownload

    }

    /**
     * Adds six rows tagged versione 5. On upgrades from version 4 or lower it runs after onUpgrade
     * has added the versione column, which these inserts write.
     */
    private void update_4_to_5(SQLiteDatabase db) {
        inserisciInsulto(db, "Tua madre fa più ciucci della Chicco", "Your mother does most of the Chicco pacifiers", "Votre mère fait la plupart des sucettes Chicco", "Deine Mutter hat die meisten der Chicco Schnuller", 0, 5, 0);  // idDownload
        inserisciInsulto(db, "sei inutile come la birra analcolica", "you are as useless as non-alcoholic beer", "vous êtes aussi inutile que la bière sans alcool", "du so nutzlos wie alkoholfreies Bier sind", 1, 5, 0);  // idDownload
        inserisciInsulto(db, "sei utile come le mutande in un film porno", " you are useful as underpants in a porn movie", "vous sont utiles comme slip dans un film porno", "du in einem Porno-Film, die als Unterhosen sind", 1, 5, 0);  // idDownload
        inserisciInsulto(db, "La vita è una merda...e tu sei pieno di vita caro amico mio", " Life is a shit ... and you're full of life my dear friend", "La vie est une merde ... et vous êtes plein de vie mon cher ami", "Das Leben ist ein Scheiß ... und voller Leben mein lieber Freund bist", 0, 5, 0);  // idDownload
        inserisciInsulto(db, "Domani mattina alle 7 passa il carro attrezzi, fatti trovare perchè solo loro ti possono rimorchiare", " Tomorrow morning at 7 passes the tow truck, hard to find, because only you can tow them", "Demain matin, à 7 passe la dépanneuse, difficile à trouver, parce que vous pouvez les remorquer", "Morgen früh um 7 gibt die Abschleppwagen, schwer zu finden, denn nur Sie können sie schleppen", 0, 5, 0);  // idDownload
        inserisciInsulto(db, "sei talmente brutto che sembri un capolavoro d'arte moderna", " you are so bad that you look like a masterpiece of modern art", "vous êtes si mauvais que vous regardez comme un chef-d'œuvre de l'art moderne", "du so schlecht, dass Sie aussehen wie ein Meisterwerk der modernen Kunst sind", 1, 5, 0);  // idDownload

    }

    /**
     * Adds nine rows tagged versione 6, for new files and for files at version 5 or lower.
     */
    private void update_5_to_6(SQLiteDatabase db) {
        inserisciInsulto(db, "sei cosi frocio che in confronto a te Malgioglio è Rocco Siffredi", "you're so queer that compared to you Malgioglio is Rocco Siffredi", "vous êtes si étrange que, comparativement à vous Malgioglio est Rocco Siffredi", "Sie so sonderbar , dass im Vergleich zu Ihnen Malgioglio ist Rocco Siffredi bist", 1, 6, 0);  // idDownload
        inserisciInsulto(db, "sei vero come babbo natale", "you are true as Santa Claus", "vous êtes vrai que le Père Noëll", "Sie wahr, wie der Weihnachtsmann sind", 1, 6, 0);  // idDownload
        inserisciInsulto(db, "Scommetto che il tuo cervello si sente come nuovo e lo vendi su e-bay visto che non è mai stato usato e hai messo sulla descrizione (VENDO CERVELLO DI MERDA)", " I bet your brain feels like new and you sell it on e-bay as it has never been used and you put on the description (SELL BRAIN OF SHIT)", "Je parie que votre cerveau se sent comme neuf et vous le vendre sur e-bay comme il n'a jamais été utilisé et vous mettre sur la description (SELL CERVEAU DE MERDE )", "Ich wette, Ihr Gehirn fühlt sich wie neu , und Sie es zu verkaufen auf e-bay , wie es nie benutzt worden ist und Sie auf die Beschreibung gebracht (SELL BRAIN SCHEISSE)", 0, 6, 0);  // idDownload
        inserisciInsulto(db, "sei come la minchia: sempre tra le palle", " You're like a fucking : always among the balls", "Vous êtes comme un putain : toujours parmi les boules", "Du bist wie ein verdammt : immer unter den Kugeln", 0, 6, 0);  // idDownload
        inserisciInsulto(db, "Tua mamma ce l'ha così pelosa che per depilarsela deve chiamare la guardia forestale", "Your mom 's got so hairy that to shave must call the ranger", "A obtenu de votre maman si poilue que depilarsela doit appeler le garde", "Hat Ihre Mutter so haarig , dass depilarsela müssen die Ranger nennen", 0, 6, 0);  // idDownload
        inserisciInsulto(db, "Come ti senti se ti dico che sei solo uno schizzo di sborra di tuo padre?", " How do you feel when I say that you're just a sketch of sperm of your father ?", "Comment vous sentez-vous quand je dis que vous êtes juste un croquis du sperme de votre père?", "Wie fühlst du dich , wenn ich sage , dass Sie nur eine Skizze von Sperma von Ihrem Vater bist?", 0, 6, 0);  // idDownload
        inserisciInsulto(db, "Ma tu sei nato male o tuo padre ha usato il preservativo bucato?", "But you were born sick or your father has used a condom laundry?", "Mais vous étiez né malade ou votre père a utilisé une buanderie du préservatif?", "Aber Sie krank geboren wurden oder dein Vater hat ein Kondom Wäsche verwendet?", 0, 6, 0);  // idDownload
        inserisciInsulto(db, "Tua mamma e come i mobili dell'ikea: tutti se la montano", "Your mom and like furniture Ikea : if all the mountain", "Votre maman et meubles comme Ikea : si toute la montagne", "Ihre Mutter und wie Möbel Ikea : wenn alle dem Berg", 0, 6, 0);  // idDownload
        inserisciInsulto(db, "sei cosi brutto che quando i maiali ti vedono vomitano", " you're so ugly that when pigs they see you vomit?", "vous êtes tellement laid que lorsque les porcs ils voient que vous vomissez", "Sie so hässlich, dass , wenn sie Sie sehen, Schweine kotzen sind", 1, 6, 0);  // idDownload

    }

    /**
     * Adds twelve rows tagged versione 7, for new files and for files at version 6 or lower.
     */
    private void update_6_to_7(SQLiteDatabase db) {
        inserisciInsulto(db, "Non sono bravo in matematica quindi non ti calcolo", "I'm not good at math so do not calculate", "Je ne suis pas bon en maths alors ne calcule pas", "Ich bin nicht gut in Mathe nicht so berechnen müssen", 0, 7, 0);  // idDownload
        inserisciInsulto(db, "Errare è umano. Lei è la persona più umana che abbia mai conosciuto", "To err is human . She is the most human I've ever met", "L'erreur est humaine. Elle est le plus humain que je connaisse", "Irren ist menschlich. Sie ist die menschliche ich je getroffen habe", 0, 7, 0);  // idDownload
        inserisciInsulto(db, "sei talmente inutile che nemmeno l'Agricoltura ha sporto denuncia per il furto delle Sue braccia", "you are so useless that even the Agriculture filed a complaint for theft of your arms", "vous êtes tellement inutile que même l' Agriculture a déposé une plainte pour vol de vos bras", "sie so nutzlos , dass auch die Landwirtschaft eine Beschwerde für Diebstahl Ihrer Arme", 1, 7, 0);  // idDownload
        inserisciInsulto(db, "Il cervello è la miglior arma dell'uomo. Immagino che tu pero' sia pacifista", "The human brain is the best weapon . I guess you're a pacifist", "Le cerveau humain est la meilleure arme . Je suppose que vous êtes un pacifiste", "Das menschliche Gehirn ist die beste Waffe . Ich denke, du bist ein Pazifist", 0, 7, 0);  // idDownload
        inserisciInsulto(db, "sei come il caffè salato, come la pasta zuccherata.. insomma fai schifo!", "you're like the salty coffee , such as pasta sugar .. In short you suck!", "vous êtes comme le café salé, comme le sucre de pâtes .. En bref, vous sucez!", "sie wie die salzige Kaffee, wie Teigwaren Zucker .. Kurz gesagt, Sie saugen!", 1, 7, 0);  // idDownload
        inserisciInsulto(db, "sei talmente brutto che quando caghi ti cloni", "you're so ugly that when you shit clones", "vous êtes tellement laid que lorsque vous merde clones", "Sie so hässlich, dass , wenn Sie Klone Scheiße", 1, 7, 0);  // idDownload
        inserisciInsulto(db, "Evita di guardarti allo specchio, puoi paragonarti a un cesso pieno di merda...", "Avoid look in the mirror , you can compare yourself to a process full of shit", "Évitez regarder dans le miroir , vous pouvez vous comparer à un processus plein de merde", "Blick in den Spiegel zu vermeiden , können Sie sich auf ein Verfahren voller Scheiße vergleichen", 0, 7, 0);  // idDownload
        inserisciInsulto(db, "sei cosi sfigato che becchi l'acqua sporca con le alghe anche andando in piscina", "you're so unlucky that spouts dirty water with algae also going in the pool", "vous êtes si malheureux que jaillit l'eau sale avec des algues va également dans la piscine", "Sie so unglücklich , dass verschmutztes Wasser mit Algen auch gehen im Pool spritzt sind", 1, 7, 0);  // idDownload
        inserisciInsulto(db, "sei talmente stupido che ti hanno chiamato al CERN di Ginevra per studiarti", "you are so stupid that you have called at CERN to study you", "vous êtes si stupide que vous avez appelé au CERN pour vous étudier", "Sie so dumm , dass man am CERN genannt haben , Sie studieren", 1, 7, 0);  // idDownload
        inserisciInsulto(db, "sei così sfigato ke potresti inciampare su di uno scarafaggio", "you are so unlucky ke you stumble upon a cockroach", "vous êtes si malheureux ke vous tombez sur un cafard", "Sie so unglücklich sind ke Sie auf eine Kakerlake stolpern", 1, 7, 0);  // idDownload
        inserisciInsulto(db, "sei utile come le mutande di una mignotta", "You're useful as the pants of a bitch", "Vous êtes utile comme le pantalon de garce", "sechs , die als die Hose Huren", 1, 7, 0);  // idDownload
        inserisciInsulto(db, "sei utile come gli occhiali da vista di Bocelli", "you're useful as eyeglasses Bocelli", "vous êtes utile que les lunettes Bocelli", "sise sind nützlich als Brille Bocelli", 1, 7, 0);  // idDownload

    }

    /**
     * Adds ten rows tagged versione 8, for new files and for files at version 7 or lower.
     */
    private void update_7_to_8(SQLiteDatabase db) {
        inserisciInsulto(db, "Hai l'alito talmente puzzolente che la gente scoreggia per cambiare aria", "You breath so smelly that people fart to change air", "Vous souffle si nauséabond que les gens pètent de changer d'air", "Hier atmet man so stinken, dass Menschen Furz Klimaänderungen", 0, 8, 0);  // idDownload
        inserisciInsulto(db, "Ringrazia tua madre che quando sei nato ha guardato nel cesso prima di tirare l'acqua", "Thank your mother when you were born he looked in the toilet before pulling the water", "Merci de votre mère quand vous étiez né il a regardé dans les toilettes avant de tirer l'eau", "Vielen Dank, dass Sie Ihre Mutter, als du geboren wurdest er in der Toilette sah aus , bevor Sie die Wasser", 0, 8, 0);  // idDownload
        inserisciInsulto(db, "sei talmente brutto che se te vede la morte se gratta le palle", "you are so bad that if you see death if scratch balls", "vous êtes si mauvais que si vous voyez la mort si gratter boules", "Sie so schlecht sind , dass wenn man den Tod , wenn Kratz Kugeln zu sehen", 1, 8, 0);  // idDownload
        inserisciInsulto(db, "Non ti meno solo perchè ieri mi è venuto il colpo della strega scopandomi tua madre!!!", "Do you not only because yesterday I came lumbago scopandomi your mother !!!", "Avez-vous non seulement parce que je suis venu hier lumbago scopandomi votre mère !!!", "Wollen Sie nicht nur, weil ich gestern kam Lumbago scopandomi deine Mutter !!!", 0, 8, 0);  // idDownload
        inserisciInsulto(db, "Quando apri bocca è come quando apri il culo: merda a gogò", "When you open your mouth it's like when you open your ass : shit galore", "Lorsque vous ouvrez votre bouche, il est comme quand vous ouvrez votre âne : merde à gogo", "Wenn man den Mund öffnet es ist, wenn Sie Ihren Arsch zu öffnen : shit in Hülle und Fülle", 0, 8, 0);  // idDownload
        inserisciInsulto(db, "sei così brutto che chi ti vede pensa: chissà com'è ridotta la macchina", "you're so bad that whoever sees you think : who knows how low the mach", "vous êtes si mauvais que quiconque voit vous pensez : qui sait comment le bas mach", "du bist so schlecht, dass wer auch immer sieht, Sie denken : Wer , wie niedrig das mach weiß", 1, 8, 0);  // idDownload
        inserisciInsulto(db, "sei inutile come il pisello del papa", "you're worthless as the pea pope", "vous êtes sans valeur comme le pape de pois", "Sie wertlos wie der Erbse Papst bist", 1, 8, 0);  // idDownload
        inserisciInsulto(db, "sei bello come la cipolla, quando ti vedo mi viene da piangere", "you are beautiful like the onion , when you see me cry", "vous êtes belle comme l'oignon , quand vous me voyez pleurer", "Sie sind schön wie die Zwiebel, wenn Sie sehen mich weinen", 1, 8, 0);  // idDownload
        inserisciInsulto(db, "sei talmente grasso che se sali sull' ascensore te dice massimo 5 persone", "you are so fat that if you salt the elevator says maximum 5 people", "vous êtes si gros que si vous salez l'ascenseur dit maximum 5 personnes", "Sie so fett , dass der Aufzug , wenn Sie Salz sagt maximal 5 Personen sind", 1, 8, 0);  // idDownload
        inserisciInsulto(db, "Tua mamma fa più succhi della YOGA", "Your mom does most of the juices YOGA", "Votre maman fait la plupart du jus YOGA", "Deine Mutter hat die meisten der Säfte YOGA", 0, 8, 0);  // idDownload

    }

    /**
     * Adds the two rows tagged versione 9, the last content step. Versions 10 and 11 only changed
     * the Varie columns.
     */
    private void update_8_to_9(SQLiteDatabase db) {
        inserisciInsulto(db, "Dì a tua madre di smettere di cambiare rossetto! Ho il pisello che sembra un arcobaleno!", "Tell your mother to stop changing lipstick! I pea looks like a rainbow!", "Dites à votre mère pour arrêter de changer de rouge à lèvres! Je pois ressemble à un arc en ciel!", "Sag deiner Mutter wechselnden Lippenstift zu stoppen! Ich Erbsen sieht aus wie ein Regenbogen!", 0, 9, 0);  // idDownload
        // Only the Italian text is given. The empty English, French and German strings are still
        // stored, because inserisciInsulto checks only the Italian text for blank. A search in
        // another language will not match this row, while a random pick among nominale 0 rows can
        // still return it with empty translations.
        inserisciInsulto(db, "Scusa ma per mettermi in contatto con il tuo cervello ci sono fasce orarie o bisogna comporre un numero verde?", "", "", "", 0, 9, 0);  // idDownload

    }


    /**
     * Writes the single Varie row that every getter and setter on that table relies on. The
     * setters update without a WHERE clause, and the getters keep the last row read. The language
     * code comes from the device locale: 1 Italian, 3 French, 4 German, anything else 2. These
     * match the codes getAllInsulti maps to the italiano, inglese, francese and tedesco columns.
     */
    private void inserisciLingua(SQLiteDatabase db) {
        int codiceItaliano;
        int codiceTedesco;
        int codiceFrancese;

        // getLanguage gives the language code of the default locale without its country, so a
        // Swiss Italian locale also counts as Italian. compareTo returning 0 means the two strings
        // are equal.
        if (Locale.getDefault().getLanguage().compareTo("it") == 0) {
            codiceItaliano = 1;
        } else {
            codiceItaliano = 2;
        }

        if (Locale.getDefault().getLanguage().compareTo("de") == 0) {
            codiceTedesco = 4;
        } else {
            // Each later check only overrides the previous result on a match, so the last variable
            // carries the answer. Example: a "de" device gives 2, then 4, then 4. An "es" device
            // gives 2 all the way through.
            codiceTedesco = codiceItaliano;
        }

        if (Locale.getDefault().getLanguage().compareTo("fr") == 0) {
            codiceFrancese = 3;
        } else {
            codiceFrancese = codiceTedesco;
        }

        // Only lingua and VideoGuardati are set. _id gets a new rowid, and OnlineUserId and
        // OnlineUserUsername stay NULL until setUserOnline writes them.
        ContentValues values = new ContentValues();

        values.put("lingua", codiceFrancese);
        values.put("VideoGuardati", 0);
        db.insert("Varie", null, values);

    }

    /**
     * Shared insert for seeded and downloaded phrases. It returns the new rowid, -1 if
     * SQLiteDatabase.insert fails, or 0 without inserting when the Italian text is blank. It takes
     * the database as a parameter because onCreate and onUpgrade must use the instance the helper
     * hands them; asking the helper for another database from inside them is not allowed.
     */
    private long inserisciInsulto(SQLiteDatabase db, String italiano, String inglese, String francese, String tedesco, int nominale, int versione, int idDownload) {
        // italiano must not be null, since calling trim on null throws NullPointerException.
        // Example: three spaces trim to an empty string, so the method returns 0 and stores
        // nothing.
        if (italiano.trim().length() == 0)
            return 0;

        ContentValues values = new ContentValues();

        values.put("italiano", italiano);
        values.put("inglese", inglese);
        values.put("francese", francese);
        values.put("tedesco", tedesco);
        values.put("nominale", nominale);
        // Every row added through here counts as built-in, including downloads from
        // downloadInsultoOnline, so getTotInsultiPersonalizzati never counts them. voto is left
        // NULL, which keeps new rows out of getInsultiVotati until they are rated.
        values.put("insultoStandard", 1);
        values.put("versione", versione);
        values.put("numUtilizzo", 0);
        values.put("idDownload", idDownload);

        return db.insert("Insulti", null, values);

    }

    /**
     * Returns one phrase, or null when nothing matches. A positive idInsulto takes priority and
     * fetches that row whatever its nominale. Otherwise acasaccia picks among nominale = 1 rows
     * when true and nominale = 0 rows when false. Example: idInsulto 0 with acasaccia false runs
     * the nominale = 0 query.
     */
    public Insulto getInsultoRandom(boolean acasaccia, long idInsulto) {
        Insulto insulto = null;


        // ORDER BY RANDOM() gives every matching row a random sort key, and LIMIT 1 keeps the
        // first, so any matching row can come back and at most one does.
        String sql = "SELECT italiano,inglese,francese,tedesco,voto,_id,numUtilizzo FROM Insulti WHERE nominale = 1 ORDER BY RANDOM() LIMIT 1";

        if (idInsulto > 0){
            // idInsulto is a long, so concatenating it adds only digits and cannot change the
            // shape of the statement.
            sql = "SELECT italiano,inglese,francese,tedesco,voto,_id,numUtilizzo FROM Insulti WHERE _id = " + String.valueOf(idInsulto);
        } else {
            if (!acasaccia) {
                sql = "SELECT italiano,inglese,francese,tedesco,voto,_id,numUtilizzo FROM Insulti WHERE nominale = 0 ORDER BY RANDOM() LIMIT 1";
            }
        }

        // The first database call after install or update is where the helper runs onCreate or
        // onUpgrade, so that call also seeds or migrates before the query runs.
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, null);

        // Columns are read by their position in the SELECT list: 5 is _id, 4 is voto and 6 is
        // numUtilizzo. insultoStandard and nominale are not selected, so zeros fill the four
        // trailing constructor slots. Other queries fill two of those slots from those columns and
        // one with a rank.
        while (cursor.moveToNext()) {
            insulto = new Insulto(cursor.getInt(5), cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getFloat(4), cursor.getInt(6), 0, 0, 0,0);
        }

        // Only the cursor is closed. The database stays open inside the helper and is reused by
        // later calls.
        cursor.close();

        return insulto;
    }

    /**
     * Overwrites the rating with voto and sets the use count to numUtilizzo + 1. The count comes
     * from the caller, not from the stored row. Example: passing 4 stores 5 even if the stored
     * count has changed since the caller read it. An id with no row updates nothing.
     */
    public void setStatisticheInsulto(long idInsulto, float voto, int numUtilizzo) {

        ContentValues values = new ContentValues();

        values.put("voto", voto);
        values.put("numUtilizzo", numUtilizzo + 1);

        String[] whereArgs = {String.valueOf(idInsulto)};

        SQLiteDatabase db = this.getWritableDatabase();
        db.update("Insulti", values, "_id = ?", whereArgs);

    }

    /**
     * Returns the stored language code wrapped in Lingua, or null when Varie has no row.
     */
    public Lingua getLingua() {
        Lingua lingua = null;

        String sql = "SELECT lingua FROM Varie";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, null);

        while (cursor.moveToNext()) {
            lingua = new Lingua(cursor.getInt(0));
        }

        cursor.close();

        return lingua;
    }

    /**
     * getAllInsulti maps codes 1 to 4 to the italiano, inglese, francese and tedesco columns. Any
     * other code stored here makes its search fall back to italiano.
     */
    public void setLingua(int id) {
        ContentValues values = new ContentValues();

        values.put("lingua", id);

        SQLiteDatabase db = this.getWritableDatabase();
        db.update("Varie", values, null, null);

    }

    /**
     * Returns 0 when Varie has no row, because tot keeps its starting value.
     */
    public int getVideoGuardati() {

        String sql = "SELECT VideoGuardati FROM Varie";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, null);

        int tot = 0;

        while (cursor.moveToNext()) {
            tot = cursor.getInt(0);
        }

        cursor.close();

        return tot;
    }

    /**
     * Stores the given value as the new total rather than adding to it. Example: after
     * getVideoGuardati returns 2, storing 3 records one more video.
     */
    public void setNumeroVideo(int videoGuardati) {
        ContentValues values = new ContentValues();

        values.put("VideoGuardati", videoGuardati);

        SQLiteDatabase db = this.getWritableDatabase();
        db.update("Varie", values, null, null);
    }

    /**
     * Videos still needed out of 4. Example: 1 watched gives 3, and 6 watched would give -2 but is
     * clamped to 0, so for any count of 0 or more the result stays between 0 and 4.
     */
    public int getNumeroVideoDaGuardare(){

        int videoVisti = this.getVideoGuardati();

        int videoDaVedere = 4 - videoVisti;

        if (videoDaVedere < 0 )
            videoDaVedere = 0;

        return videoDaVedere;
    }

    /**
     * Starts from id 0 and an empty name, which is what comes back when Varie has no row.
     * Otherwise the values from the row read overwrite both fields.
     */
    public OnlineUser getUserOnline() {
        OnlineUser user = new OnlineUser(0, "");

        String sql = "SELECT OnlineUserId,OnlineUserUsername FROM Varie";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, null);

        while (cursor.moveToNext()) {
            user.setId(cursor.getInt(0));
            user.setUserName(cursor.getString(1));
        }

        cursor.close();

        return user;
    }

    /**
     * Writes both the id and the name every time, even if only one changed. user must not be null,
     * since its getters are called directly.
     */
    public void setUserOnline(OnlineUser user) {
        ContentValues values = new ContentValues();

        values.put("OnlineUserId", user.getId());
        values.put("OnlineUserUsername", user.getUserName());

        SQLiteDatabase db = this.getWritableDatabase();
        db.update("Varie", values, null, null);

    }

    /**
     * If ricerca is blank after trimming, returns every row ordered by versione from highest down,
     * then by _id. SQLite sorts NULL as the smallest value, so rows added by setInsulto, whose
     * versione is NULL, come last. Example order: step 9 rows, step 8 rows, and so on down to base
     * rows at 1, downloads at 0, then user rows. A non-blank ricerca switches to a substring
     * search that has no ORDER BY.
     */
    public List<Insulto> getAllInsulti(String ricerca, int lingua) {
        List<Insulto> insulti = new ArrayList<Insulto>();

        String sql = "SELECT italiano,inglese,francese,tedesco,voto,_id,numUtilizzo,insultoStandard,nominale FROM Insulti ORDER BY versione DESC,_id";
        String[] whereArgs = null;

        // ricerca must not be null because trim is called on it. Only leading and trailing
        // whitespace is removed; inner spaces are part of the search.
        if (ricerca.trim().length() > 0) {
            ricerca = ricerca.trim();

            // Starting from italiano covers any language code outside 1 to 4. campo only ever
            // holds one of four fixed column names, which is why it can be spliced into the SQL.
            String campo = "italiano";

            switch (lingua){
                case 1:
                    campo = "italiano";
                    break;
                case 2:
                    campo = "inglese";
                    break;
                case 3:
                    campo = "francese";
                    break;
                case 4:
                    campo = "tedesco";
                    break;
            }
            // the search text is bound as a parameter, not concatenated into the query
            sql = "SELECT italiano,inglese,francese,tedesco,voto,_id,numUtilizzo,insultoStandard,nominale FROM Insulti where " + campo + " like ?";
            // The percent signs make LIKE match the text anywhere in the column, and SQLite's LIKE
            // ignores case only for ASCII letters. Example: ricerca zoo with lingua 2 searches
            // inglese for any value containing zoo. A % or _ inside ricerca also acts as a
            // wildcard.
            whereArgs = new String[]{"%" + ricerca + "%"};
        }

        SQLiteDatabase db = this.getReadableDatabase();
        // whereArgs stays null for the unfiltered query, which has no placeholders to bind.
        Cursor cursor = db.rawQuery(sql, whereArgs);

        while (cursor.moveToNext()) {
            // Same column positions as the SELECT list. The last two slots get 0 here, while the
            // ranking queries put a position in the first of them.
            Insulto trovato = new Insulto(cursor.getInt(5), cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getFloat(4), cursor.getInt(6), cursor.getInt(7), cursor.getInt(8), 0, 0);
            insulti.add(trovato);
        }

        cursor.close();

        return insulti;
    }

    /**
     * Lists only downloaded rows. downloadInsultoOnline stores the online id in idDownload, while
     * seeded rows hold 0 and rows from setInsulto hold NULL, and neither passes idDownload > 0.
     * Each download is stored with versione 0, so these rows effectively come out in _id order.
     */
    public List<Insulto> getAllInsultiOnline() {
        List<Insulto> insulti = new ArrayList<Insulto>();

        String sql = "SELECT italiano,inglese,francese,tedesco,voto,_id,numUtilizzo,insultoStandard,nominale,idDownload FROM Insulti WHERE idDownload > 0 ORDER BY versione DESC,_id";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, null);

        while (cursor.moveToNext()) {
            Insulto trovato = new Insulto(cursor.getInt(5), cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getFloat(4), cursor.getInt(6), cursor.getInt(7), cursor.getInt(8), 0, 0);
            // idDownload is not among the constructor arguments, so it is set afterwards from
            // column 9.
            trovato.setIdDownload(cursor.getInt(9));
            insulti.add(trovato);
        }

        cursor.close();

        return insulti;
    }

    /**
     * Saves an edited or new phrase. A positive id updates only the four texts and nominale,
     * keeping the row's counts, rating, versione and insultoStandard, and returns that id whether
     * or not a row matched. Otherwise it inserts a new row and returns the new rowid, or -1 if the
     * insert fails.
     */
    public long setInsulto(Insulto insulto) {
        long newInsultoId;

        ContentValues values = new ContentValues();

        values.put("italiano", insulto.getItaliano());
        values.put("inglese", insulto.getInglese());
        values.put("francese", insulto.getFrancese());
        values.put("tedesco", insulto.getTedesco());
        values.put("nominale", insulto.getNominale());

        if (insulto.getId() > 0) {
            newInsultoId = insulto.getId();
            String[] whereArgs = {String.valueOf(insulto.getId())};

            SQLiteDatabase db = this.getWritableDatabase();
            db.update("Insulti", values, "_id = ?", whereArgs);
        } else {
            // insultoStandard 0 is what getTotInsultiPersonalizzati counts. versione, voto and
            // idDownload are left NULL on insert, which places the row last in getAllInsulti and
            // keeps it out of getInsultiVotati and getAllInsultiOnline.
            values.put("insultoStandard", 0);
            values.put("numUtilizzo", 0);

            SQLiteDatabase db = this.getWritableDatabase();
            newInsultoId = db.insert("Insulti", null, values);
        }

        return newInsultoId;
    }

    /**
     * Returns null when no row has the id. Unlike getInsultoRandom, this query also reads
     * insultoStandard and nominale into the result.
     */
    public Insulto getSingoloInsulto(long id) {
        Insulto insulto = null;

        String sql = "SELECT italiano,inglese,francese,tedesco,voto,_id,numUtilizzo,insultoStandard,nominale FROM Insulti WHERE _id = ?";
        String[] whereArgs = {String.valueOf(id)};

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, whereArgs);

        while (cursor.moveToNext()) {
            insulto = new Insulto(cursor.getInt(5), cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getFloat(4), cursor.getInt(6), cursor.getInt(7), cursor.getInt(8), 0, 0);
        }

        cursor.close();

        return insulto;

    }

    /**
     * Removes the row with the id, seeded rows included. A file already at the current version
     * never runs onCreate or the update_ steps again, so a deleted seeded row is not restored. An
     * unknown id deletes nothing.
     */
    public void delInsulto(long id) {
        String[] whereArgs = {String.valueOf(id)};
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("Insulti", "_id = ?", whereArgs);
    }

    /**
     * count always yields exactly one row, so the loop body runs once, and an empty table gives 0.
     * A fresh install with no changes gives 181.
     */
    public int getTotInsulti() {
        int tot = 0;

        String sql = "SELECT count(_id) totInsulti FROM Insulti";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, null);

        while (cursor.moveToNext()) {
            tot = cursor.getInt(0);
        }

        cursor.close();

        return tot;

    }

    /**
     * Counts only rows with insultoStandard 0, and setInsulto is the only code that inserts them.
     * Downloads are left out because inserisciInsulto marks them 1.
     */
    public int getTotInsultiPersonalizzati() {
        int tot = 0;

        String sql = "SELECT count(_id) totInsulti FROM Insulti where insultoStandard = 0";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, null);

        while (cursor.moveToNext()) {
            tot = cursor.getInt(0);
        }

        cursor.close();

        return tot;

    }

    /**
     * Lists used phrases from most to least used and numbers them from 1 in that order. Ties get
     * consecutive ranks in whatever order SQLite returns them. Example: counts 7, 3 and 3 get
     * ranks 1, 2 and 3. Rows never used, or reset by delStatistiche, are left out by numUtilizzo >
     * 0.
     */
    public List<Insulto> getInsultiUtilizzati() {
        List<Insulto> insulti = new ArrayList<>();

        String sql = "SELECT italiano,inglese,francese,tedesco,voto,_id,numUtilizzo,insultoStandard,nominale FROM Insulti a WHERE numUtilizzo > 0 order by numUtilizzo desc ";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, null);

        // The rank is assigned as rows are read, so it only matches the ranking because the query
        // sorts by numUtilizzo descending.
        int classifica = 1;

        while (cursor.moveToNext()) {
            Insulto trovato = new Insulto(cursor.getInt(5), cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getFloat(4), cursor.getInt(6), cursor.getInt(7), cursor.getInt(8), classifica, 0);
            insulti.add(trovato);
            classifica++;
        }

        cursor.close();

        return insulti;

    }

    /**
     * Same ranking scheme as getInsultiUtilizzati, applied to contacts by numInsulti. The second
     * Contatto argument is always an empty string here.
     */
    public List<Contatto> getContattiInsultati() {
        List<Contatto> contatti = new ArrayList<>();

        String sql = "SELECT nome,numInsulti FROM UserInsultati WHERE numInsulti > 0 order by numInsulti desc ";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, null);

        int classifica = 1;

        while (cursor.moveToNext()) {
            Contatto trovato = new Contatto(cursor.getString(0), "", cursor.getInt(1), classifica);
            contatti.add(trovato);
            classifica++;
        }

        cursor.close();

        return contatti;

    }

    /**
     * Ranks rated phrases by voto, highest first. voto > 0 drops rows rated 0 and rows whose voto
     * is NULL, since a comparison with NULL is never true. Example: ratings 4.5, 0, NULL and 3
     * give a two-row list ranked 1 and 2.
     */
    public List<Insulto> getInsultiVotati() {
        List<Insulto> insulti = new ArrayList<>();

        String sql = "SELECT italiano,inglese,francese,tedesco,voto,_id,numUtilizzo,insultoStandard,nominale FROM Insulti a WHERE voto > 0 order by voto desc ";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, null);

        int classifica = 1;

        while (cursor.moveToNext()) {
            Insulto trovato = new Insulto(cursor.getInt(5), cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getFloat(4), cursor.getInt(6), cursor.getInt(7), cursor.getInt(8), classifica, 0);
            insulti.add(trovato);
            classifica++;
        }

        cursor.close();

        return insulti;

    }

    /**
     * Adds one to a contact's tally by name. The match is exact, and with SQLite's default BINARY
     * collation it is case-sensitive, so names that differ only in case get separate rows. A name
     * seen before has its row updated; a new name is inserted.
     */
    public void setContattoInsultato(String nome) {
        String sql = "SELECT _id,numInsulti FROM UserInsultati WHERE nome = ?";
        String[] whereArgs = {nome};

        long id = 0;
        int numInsulti = 0;
        boolean trovato = false;

        SQLiteDatabase db1 = this.getReadableDatabase();
        Cursor cursor = db1.rawQuery(sql, whereArgs);

        // If several rows share the name, the last one read is the one updated.
        while (cursor.moveToNext()) {
            id = cursor.getLong(0);
            numInsulti = cursor.getInt(1);
            trovato = true;
        }

        cursor.close();

        ContentValues values = new ContentValues();

        // numInsulti holds the stored count, or 0 when no row was found, so a new contact starts
        // at 1. Example: a stored 4 becomes 5.
        values.put("numInsulti", numInsulti + 1);

        SQLiteDatabase db = this.getWritableDatabase();

        if (trovato) {
            String[] whereArgsUPD = {String.valueOf(id)};
            db.update("UserInsultati", values, "_id = ?", whereArgsUPD);
        } else {
            values.put("nome", nome);
            db.insert("UserInsultati", null, values);
        }

    }

    /**
     * Clears statistics without deleting any rows: use counts and ratings on every phrase, and the
     * tally on every contact, go to 0. Afterwards getInsultiUtilizzati, getInsultiVotati and
     * getContattiInsultati return empty lists, since each filters on a value above 0.
     */
    public void delStatistiche() {
        ContentValues values = new ContentValues();
        values.put("numUtilizzo", 0);
        values.put("voto", 0);

        SQLiteDatabase db = this.getWritableDatabase();
        db.update("Insulti", values, null, null);

        ContentValues values1 = new ContentValues();
        values1.put("numInsulti", 0);

        SQLiteDatabase db1 = this.getWritableDatabase();
        db1.update("UserInsultati", values1, null, null);

    }

    /**
     * Stores a phrase fetched online through the same helper as the seeded rows, with only the
     * Italian text. The three translations are empty, versione is 0 and idDownload is the online
     * id. Returns the new rowid, -1 on a failed insert, or 0 when the Italian text is blank and
     * nothing is stored. Nothing checks for an existing row with the same idDownload, so
     * downloading the same phrase twice adds two rows.
     */
    public long downloadInsultoOnline(OnlineInsulto onlineInsulto){

        //inserisci insulto

        SQLiteDatabase db = this.getWritableDatabase();

        int versione = 0;
        int idDownload = onlineInsulto.getId();
        long newInsultoId = inserisciInsulto(db, onlineInsulto.getInsultoIta(), "", "", "", onlineInsulto.getNominale(), versione, idDownload);

        return newInsultoId;

    }

    /**
     * Returns true without reading the database.
     */
    public boolean getEliminaPubblicita() {
        return true;
    }

    /**
     * Returns the constant rather than the version stored in the file. Once the helper has opened
     * the database, any upgrade has run and the two are equal.
     */
    public int getVersionDB() {
        return DATABASE_VERSION;
    }

}
