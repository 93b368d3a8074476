INSERT INTO Book (BookId,BookName,ClassificationId) VALUES (39,'MALAQUIAS',1);
INSERT INTO Chapter (ChapterId,BookId) VALUES (1,39),(2,39),(3,39),(4,39);
INSERT INTO Verse (VerseId,VerseText,ChapterId,BookId) SELECT 1,'Texto de exemplo do livro Malaquias capítulo '||ChapterId||' para leitura.',ChapterId,BookId FROM Chapter WHERE BookId=39;
