// Stand-in for the e-learning server: the eLearningWS service (login, texts, quizzes, answers, score,
// magazine, portfolio), working on the state in Seed.
package standin;

import java.util.ArrayList;
import java.util.List;

import javax.jws.WebService;
import javax.xml.ws.WebServiceException;

import net.java.dev.jaxb.array.IntArray;
import solvilor.Activity;
import solvilor.AnyQuiz;
import solvilor.CwQuiz;
import solvilor.ELearningWS;
import solvilor.EssayQuiz;
import solvilor.FbQuiz;
import solvilor.FtQuiz;
import solvilor.ListenQuiz;
import solvilor.LoginInfoS;
import solvilor.Magazine;
import solvilor.McQuiz;
import solvilor.PairsQuiz;
import solvilor.SortQuiz;
import solvilor.Text;
import solvilor.TofQuiz;

@WebService(endpointInterface = "solvilor.ELearningWS", serviceName = "eLearningWS",
        portName = "eLearningWSPort", targetNamespace = "http://solviLor/")
public class ELearningWSImpl implements ELearningWS {

    private final Seed seed;

    public ELearningWSImpl(Seed seed) {
        this.seed = seed;
    }

    @Override
    public LoginInfoS loginS(String username, String password) {
        synchronized (seed) {
            Long ticket = seed.login(username, password, "student");
            if (ticket == null) {
                LoginInfoS failed = new LoginInfoS();
                failed.setTicket(-1L);
                return failed;
            }
            return loginInfo(ticket);
        }
    }

    @Override
    public LoginInfoS updateLoginInfoS(long ticket) {
        synchronized (seed) {
            return loginInfo(ticket);
        }
    }

    private LoginInfoS loginInfo(long ticket) {
        Seed.User user = seed.user(ticket);
        LoginInfoS info = new LoginInfoS();
        info.setTicket(ticket);
        info.setLanguageId(user.languageId);
        for (Text t : seed.texts) {
            info.getTextsIds().add(t.getTextId());
            info.getTextsNames().add(t.getTextName());
            info.getTextsNativeNames().add(t.getTextNativeName());
            info.getTextsLevels().add(t.getLevel());
        }
        for (int i = 1; i <= 3; i++) {
            info.getFocusesIds().add(i);
            info.getLevelsIds().add(i);
            info.getLevelsNativeNames().add("Level " + i);
        }
        info.getFocusesNativeNames().addAll(List.of("Grammar", "Meaning", "Use"));
        for (AnyQuiz q : seed.quizzes) {
            IntArray row = new IntArray();
            for (String p : new String[] {"QuizId", "LevelId", "FocusId", "TextId", "QuizTypeId", "MaxScore", "QuizName"}) {
                row.getItem().add(Seed.number(q, p));
            }
            info.getQuizesTable().add(row);
        }
        for (Seed.Answer a : seed.answers) {
            if (a.user == user.id) {
                IntArray row = new IntArray();
                row.getItem().addAll(List.of(a.id, a.quiz, a.tries, a.score, a.portfolio ? 1 : 0));
                info.getAnsweredQuizesTable().add(row);
            }
        }
        return info;
    }

    @Override
    public Text getTextS(long ticket, int textId) {
        synchronized (seed) {
            seed.user(ticket);
            return seed.text(textId);
        }
    }

    /** A copy of the quiz with this user's answer, score and comment in it (none before the first upload). */
    @SuppressWarnings("unchecked")
    private <T extends AnyQuiz> T quiz(long ticket, int quizId, Class<T> kind) {
        synchronized (seed) {
            Seed.User user = seed.user(ticket);
            AnyQuiz stored = seed.quiz(quizId);
            if (!kind.isInstance(stored)) {
                throw new WebServiceException("no " + kind.getSimpleName() + " with id " + quizId);
            }
            T quiz = Seed.copy(kind.cast(stored));
            if (quiz instanceof Activity) {
                return quiz;
            }
            Seed.Answer answer = seed.answer(user.id, quizId);
            Seed.set(quiz, "Username", String.class, user.username);
            Seed.set(quiz, "TeacherComment", String.class, answer == null ? "" : answer.comment);
            if (answer != null) {
                ((List<Object>) Seed.get(quiz, "StudentAnswers")).addAll(answer.answers);
                for (int i = 0; i < answer.answers.size(); i++) {
                    ((List<Integer>) Seed.get(quiz, "StudentAnswersOrder")).add(i);
                }
                Seed.set(quiz, "StudentScore", int.class, answer.score);
                if (quiz instanceof McQuiz || quiz instanceof TofQuiz) {
                    Seed.set(quiz, "QuizAnswerId", int.class, answer.id);
                }
            }
            if (quiz instanceof EssayQuiz) {
                ((EssayQuiz) quiz).setGraded(answer != null && answer.graded);
                ((EssayQuiz) quiz).setInPortfolio(answer != null && answer.portfolio);
            }
            return quiz;
        }
    }

    /** Records the answer: one more try, the score (clamped to 0..max) and the answers. Returns the tries, or -1. */
    private int upload(long ticket, AnyQuiz quiz) {
        synchronized (seed) {
            Seed.User user;
            try {
                user = seed.user(ticket);
            } catch (WebServiceException e) {
                return -1;
            }
            int quizId = Seed.number(quiz, "QuizId");
            AnyQuiz stored = seed.quiz(quizId);
            if (stored == null || stored.getClass() != quiz.getClass()) {
                return -1;
            }
            Seed.Answer answer = seed.answer(user.id, quizId);
            if (answer == null) {
                answer = seed.newAnswer(user.id, quizId);
            }
            answer.tries++;
            answer.answers = new ArrayList<>((List<?>) Seed.get(quiz, "StudentAnswers"));
            if (quiz instanceof EssayQuiz) {
                // A new essay waits for the teacher to grade it again, out of the magazine.
                answer.graded = false;
                answer.published = null;
                answer.score = 0;
                answer.comment = "";
            } else {
                int max = Seed.number(stored, "MaxScore");
                answer.score = Math.max(0, Math.min(max, Seed.number(quiz, "StudentScore")));
            }
            return answer.tries;
        }
    }

    @Override
    public McQuiz getMcQuizS(long ticket, int quizId) {
        return quiz(ticket, quizId, McQuiz.class);
    }

    @Override
    public TofQuiz getTofQuizS(long ticket, int quizId) {
        return quiz(ticket, quizId, TofQuiz.class);
    }

    @Override
    public FbQuiz getFbQuizS(long ticket, int quizId) {
        return quiz(ticket, quizId, FbQuiz.class);
    }

    @Override
    public FtQuiz getFtQuizS(long ticket, int quizId) {
        return quiz(ticket, quizId, FtQuiz.class);
    }

    @Override
    public PairsQuiz getPairsQuizS(long ticket, int quizId) {
        return quiz(ticket, quizId, PairsQuiz.class);
    }

    @Override
    public SortQuiz getSortQuizS(long ticket, int quizId) {
        return quiz(ticket, quizId, SortQuiz.class);
    }

    @Override
    public EssayQuiz getEssayQuizS(long ticket, int quizId) {
        return quiz(ticket, quizId, EssayQuiz.class);
    }

    @Override
    public ListenQuiz getListenQuizS(long ticket, int quizId) {
        return quiz(ticket, quizId, ListenQuiz.class);
    }

    @Override
    public CwQuiz getCwQuizS(long ticket, int quizId) {
        return quiz(ticket, quizId, CwQuiz.class);
    }

    @Override
    public Activity getActivityS(long ticket, int quizId) {
        return quiz(ticket, quizId, Activity.class);
    }

    @Override
    public int uploadMcQuizAnswerS(long ticket, McQuiz quiz) {
        return upload(ticket, quiz);
    }

    @Override
    public int uploadTofQuizAnswerS(long ticket, TofQuiz quiz) {
        return upload(ticket, quiz);
    }

    @Override
    public int uploadFbQuizAnswerS(long ticket, FbQuiz quiz) {
        return upload(ticket, quiz);
    }

    @Override
    public int uploadFtQuizAnswerS(long ticket, FtQuiz quiz) {
        return upload(ticket, quiz);
    }

    @Override
    public int uploadPairsQuizAnswerS(long ticket, PairsQuiz quiz) {
        return upload(ticket, quiz);
    }

    @Override
    public int uploadSortQuizAnswerS(long ticket, SortQuiz quiz) {
        return upload(ticket, quiz);
    }

    @Override
    public int uploadEssayQuizAnswerS(long ticket, EssayQuiz quiz) {
        return upload(ticket, quiz);
    }

    @Override
    public int uploadListenQuizAnswerS(long ticket, ListenQuiz quiz) {
        return upload(ticket, quiz);
    }

    @Override
    public int uploadCwQuizAnswerS(long ticket, CwQuiz quiz) {
        return upload(ticket, quiz);
    }

    @Override
    public void setEssayPortfolioS(long ticket, int quizId, Boolean yes) {
        synchronized (seed) {
            Seed.Answer answer = seed.answer(seed.user(ticket).id, quizId);
            if (answer == null || !(seed.quiz(quizId) instanceof EssayQuiz)) {
                throw new WebServiceException("no essay answer to quiz " + quizId);
            }
            answer.portfolio = Boolean.TRUE.equals(yes);
        }
    }

    /** The published essays, oldest first, each with its date and its writer. */
    @Override
    public Magazine getMagazineS(long ticket) {
        synchronized (seed) {
            seed.user(ticket);
            List<Seed.Answer> published = new ArrayList<>();
            for (Seed.Answer a : seed.answers) {
                if (a.published != null) {
                    published.add(a);
                }
            }
            published.sort((a, b) -> a.published.compare(b.published));
            Magazine magazine = new Magazine();
            for (Seed.Answer a : published) {
                EssayQuiz article = Seed.copy((EssayQuiz) seed.quiz(a.quiz));
                for (Object answer : a.answers) {
                    article.getStudentAnswers().add((String) answer);
                }
                Seed.User writer = seed.user("student", a.user);
                magazine.getArticles().add(article);
                magazine.getDates().add(a.published);
                magazine.getStudentIds().add(writer.id);
                magazine.getStudentNames().add(writer.fullName());
            }
            return magazine;
        }
    }

    /**
     * Ranks the user from the answer records (the score the client sends may be stale): 3 if no
     * student has more points, 2 if no one in the group has, otherwise 1; negative if an essay of
     * theirs is in the magazine.
     */
    @Override
    public int updateScoreS(long ticket, int score) {
        synchronized (seed) {
            Seed.User user = seed.user(ticket);
            int mine = seed.total(user.id);
            boolean topOfAll = mine > 0, topOfGroup = mine > 0, published = false;
            for (Seed.User other : seed.users) {
                if (other != user && other.type.equals("student") && seed.total(other.id) > mine) {
                    topOfAll = false;
                    topOfGroup &= !other.group.equals(user.group);
                }
            }
            for (Seed.Answer a : seed.answers) {
                published |= a.user == user.id && a.published != null;
            }
            int rank = topOfAll ? 3 : topOfGroup ? 2 : 1;
            return published ? -rank : rank;
        }
    }

    @Override
    public String testGlassfish(String input) {
        return "stand-in for the e-learning server: " + input;
    }
}
