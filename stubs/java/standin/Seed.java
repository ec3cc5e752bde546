// Stand-in for the e-learning server: its state, seeded from standin/seed.xml (read by JAXB into the
// solvilor classes themselves) and kept in memory while it runs.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;
import javax.xml.transform.dom.DOMResult;
import javax.xml.ws.WebServiceException;

import solvilor.Activity;
import solvilor.AnyQuiz;
import solvilor.CwQuiz;
import solvilor.EssayQuiz;
import solvilor.FbQuiz;
import solvilor.FtQuiz;
import solvilor.ListenQuiz;
import solvilor.Mail;
import solvilor.McQuiz;
import solvilor.PairsQuiz;
import solvilor.SortQuiz;
import solvilor.Text;
import solvilor.TofQuiz;

@XmlRootElement(name = "seed")
@XmlAccessorType(XmlAccessType.FIELD)
public class Seed {

    /** A student or a teacher. name and surname together make the name shown to others. */
    @XmlAccessorType(XmlAccessType.FIELD)
    public static class User {
        @XmlAttribute public int id;
        @XmlAttribute public String username, password, name, surname, type, group;
        @XmlAttribute public int languageId;

        public String fullName() {
            return name + " " + surname;
        }
    }

    /** One user's answer to one quiz. published, when set, puts an essay in the magazine. */
    @XmlAccessorType(XmlAccessType.FIELD)
    public static class Answer {
        @XmlAttribute public int id, user, quiz, tries, score;
        @XmlAttribute public boolean graded, portfolio;
        @XmlAttribute public XMLGregorianCalendar published;
        public String comment = "";
        @XmlElement(name = "studentAnswer") public List<String> seedAnswers = new ArrayList<>();
        /** The student's answers, as uploaded (their element type is the quiz kind's). */
        @XmlTransient public List<?> answers = new ArrayList<>();
    }

    /** An MP3 file beside seed.xml: the sound of a text, or the next sound of a listening quiz. */
    @XmlAccessorType(XmlAccessType.FIELD)
    public static class Mp3 {
        @XmlAttribute public Integer text, quiz;
        @XmlAttribute public String file;
    }

    @XmlElement(name = "user") public List<User> users = new ArrayList<>();
    @XmlElement(name = "text") public List<Text> texts = new ArrayList<>();
    @XmlElements({
        @XmlElement(name = "mcQuiz", type = McQuiz.class),
        @XmlElement(name = "tofQuiz", type = TofQuiz.class),
        @XmlElement(name = "fbQuiz", type = FbQuiz.class),
        @XmlElement(name = "ftQuiz", type = FtQuiz.class),
        @XmlElement(name = "pairsQuiz", type = PairsQuiz.class),
        @XmlElement(name = "sortQuiz", type = SortQuiz.class),
        @XmlElement(name = "essayQuiz", type = EssayQuiz.class),
        @XmlElement(name = "listenQuiz", type = ListenQuiz.class),
        @XmlElement(name = "cwQuiz", type = CwQuiz.class),
        @XmlElement(name = "activity", type = Activity.class)
    })
    public List<AnyQuiz> quizzes = new ArrayList<>();
    @XmlElement(name = "answer") public List<Answer> answers = new ArrayList<>();
    @XmlElement(name = "mail") public List<Mail> mails = new ArrayList<>();
    @XmlElement(name = "mp3") public List<Mp3> mp3s = new ArrayList<>();

    @XmlTransient private final Map<Long, User> tickets = new HashMap<>();
    @XmlTransient private final Random random = new Random();

    private static final JAXBContext CONTEXT;
    static {
        try {
            CONTEXT = JAXBContext.newInstance(Seed.class);
        } catch (JAXBException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Reads standin/seed.xml and the MP3 files it names from the class path. */
    public static Seed load() {
        try (InputStream in = Seed.class.getResourceAsStream("/standin/seed.xml")) {
            Seed seed = (Seed) CONTEXT.createUnmarshaller().unmarshal(in);
            for (Answer a : seed.answers) {
                a.answers = new ArrayList<>(a.seedAnswers);
            }
            for (Mp3 m : seed.mp3s) {
                byte[] bytes;
                try (InputStream sound = Seed.class.getResourceAsStream("/standin/" + m.file)) {
                    bytes = sound.readAllBytes();
                }
                if (m.text != null) {
                    seed.text(m.text).setSound(bytes);
                } else {
                    ((ListenQuiz) seed.quiz(m.quiz)).getSounds().add(bytes);
                }
            }
            return seed;
        } catch (IOException | JAXBException e) {
            throw new IllegalStateException("cannot read the stand-in's seed data", e);
        }
    }

    // Callers hold the lock on this object while they use the methods below.

    /** Checks the password and hands out a new ticket (0..2^31-1), or returns null. */
    public Long login(String username, String password, String type) {
        for (User u : users) {
            if (u.username.equals(username) && u.password.equals(password) && u.type.equals(type)) {
                long ticket;
                do {
                    ticket = random.nextInt(Integer.MAX_VALUE);
                } while (tickets.containsKey(ticket));
                tickets.put(ticket, u);
                return ticket;
            }
        }
        return null;
    }

    public User user(long ticket) {
        User u = tickets.get(ticket);
        if (u == null) {
            throw new WebServiceException("unknown ticket " + ticket);
        }
        return u;
    }

    public User user(String type, int id) {
        for (User u : users) {
            if (u.id == id && u.type.equals(type)) {
                return u;
            }
        }
        return null;
    }

    public Text text(int textId) {
        for (Text t : texts) {
            if (t.getTextId() == textId) {
                return t;
            }
        }
        throw new WebServiceException("no text " + textId);
    }

    public AnyQuiz quiz(int quizId) {
        for (AnyQuiz q : quizzes) {
            if (number(q, "QuizId") == quizId) {
                return q;
            }
        }
        return null;
    }

    public Answer answer(int userId, int quizId) {
        for (Answer a : answers) {
            if (a.user == userId && a.quiz == quizId) {
                return a;
            }
        }
        return null;
    }

    public Answer newAnswer(int userId, int quizId) {
        Answer a = new Answer();
        for (Answer other : answers) {
            a.id = Math.max(a.id, other.id);
        }
        a.id++;
        a.user = userId;
        a.quiz = quizId;
        answers.add(a);
        return a;
    }

    /** The sum of the user's scores, from the answer records. */
    public int total(int userId) {
        int sum = 0;
        for (Answer a : answers) {
            if (a.user == userId) {
                sum += a.score;
            }
        }
        return sum;
    }

    public long nextMailId() {
        long id = 0;
        for (Mail m : mails) {
            id = Math.max(id, m.getMailId());
        }
        return id + 1;
    }

    /** The int property of a quiz of any kind, e.g. number(q, "QuizId"); the kinds share no interface. */
    public static int number(Object quiz, String property) {
        return (Integer) get(quiz, property);
    }

    public static Object get(Object quiz, String property) {
        try {
            return quiz.getClass().getMethod("get" + property).invoke(quiz);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void set(Object quiz, String property, Class<?> type, Object value) {
        try {
            quiz.getClass().getMethod("set" + property, type).invoke(quiz, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A deep copy, through JAXB, so that what is handed out never shares lists with the state. */
    @SuppressWarnings("unchecked")
    public static <T> T copy(T object) {
        try {
            Class<T> type = (Class<T>) object.getClass();
            DOMResult dom = new DOMResult();
            CONTEXT.createMarshaller().marshal(new JAXBElement<>(new QName("copy"), type, object), dom);
            return CONTEXT.createUnmarshaller().unmarshal(dom.getNode(), type).getValue();
        } catch (JAXBException e) {
            throw new IllegalStateException(e);
        }
    }
}
